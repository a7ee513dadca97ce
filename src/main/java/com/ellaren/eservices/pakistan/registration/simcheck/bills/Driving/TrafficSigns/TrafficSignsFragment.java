/*
 * Shows 23 traffic sign thumbnails in a frame. When one is tapped, it swaps the frame for a
 * horizontal, snapping RecyclerView scrolled to that same sign. The thumbnails and the list share
 * one order: the n-th ImageView opens list position n, so the SignItem list and the click handlers
 * must be changed together. Going back is driven by a local broadcast with action "close_img", on
 * which closeReceiver hides the list and shows the frame again. The receiver is registered when
 * the view is created and unregistered in onDestroyView, so each registration lasts one view
 * lifetime.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.TrafficSigns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import signs.RecyclerClickListener;
import signs.SignItem;

import java.util.ArrayList;

public class TrafficSignsFragment extends Fragment {

    /**
     * One thumbnail per sign, A to W, matching list positions 0 to 22 in the order the SignItems
     * are added in onCreateView.
     */
    ImageView signImageA, signImageB, signImageC, signImageD, signImageE, signImageF,
            signImageG, signImageH, signImageI, signImageJ, signImageK, signImageL,
            signImageM, signImageN, signImageO, signImageP, signImageQ, signImageR,
            signImageS, signImageT, signImageU, signImageV, signImageW;

    RecyclerView signsRecycler;//recyclerView (list) for Traffic signs
    RecyclerClickListener signsAdapter;//adapter Object, its like binder

    /**
     * Container of the thumbnails; of this frame and signsRecycler, only one is visible at a time,
     * toggled by the click handlers and by closeReceiver.
     */
    private RelativeLayout signsFrame;

    public TrafficSignsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_traffic_signs, container, false);

        //receiver that receiving broadCastClose from adaptor to close SIGN IMAGE
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(closeReceiver, new IntentFilter("close_img"));//receiver

        // The list starts hidden and the thumbnail frame shown, which is also the state
        // closeReceiver restores when a close broadcast arrives.
        signsRecycler = root.findViewById(R.id.recyclerView_TrafficSigns);//using RecyclerView for Traffic Signs Images
        signsRecycler.setVisibility(View.GONE);

        signsFrame = root.findViewById(R.id.frame_trafficSigns);//frame of Traffic Signs images
        signsFrame.setVisibility(View.VISIBLE);

        // Each ID is looked up in the layout just inflated; every one of them must exist there,
        // since a listener is set on each view further down.
        signImageA = root.findViewById(R.id.img_a);
        signImageB = root.findViewById(R.id.img_b);
        signImageC = root.findViewById(R.id.img_c);
        signImageD = root.findViewById(R.id.img_d);
        signImageE = root.findViewById(R.id.img_e);
        signImageF = root.findViewById(R.id.img_f);
        signImageG = root.findViewById(R.id.img_g);
        signImageH = root.findViewById(R.id.img_h);
        signImageI = root.findViewById(R.id.img_i);
        signImageJ = root.findViewById(R.id.img_j);
        signImageK = root.findViewById(R.id.img_k);
        signImageL = root.findViewById(R.id.img_l);
        signImageM = root.findViewById(R.id.img_m);
        signImageN = root.findViewById(R.id.img_n);
        signImageO = root.findViewById(R.id.img_o);
        signImageP = root.findViewById(R.id.img_p);
        signImageQ = root.findViewById(R.id.img_q);
        signImageR = root.findViewById(R.id.img_r);
        signImageS = root.findViewById(R.id.img_s);
        signImageT = root.findViewById(R.id.img_t);
        signImageU = root.findViewById(R.id.img_u);
        signImageV = root.findViewById(R.id.img_v);
        signImageW = root.findViewById(R.id.img_w);

        //Collecting all the Traffic Signs in a List
        ArrayList<SignItem> signsInViews = new ArrayList<>();
        // Position in this list is what the click handlers pass to scrollToPosition: a is 0, e is
        // 4, w is 22. Inserting or reordering an item shifts every later index and makes
        // thumbnails open the wrong sign.
        signsInViews.add(new SignItem(R.drawable.a));
        signsInViews.add(new SignItem(R.drawable.b));
        signsInViews.add(new SignItem(R.drawable.c));
        signsInViews.add(new SignItem(R.drawable.d));
        signsInViews.add(new SignItem(R.drawable.e));

        signsInViews.add(new SignItem(R.drawable.f));
        signsInViews.add(new SignItem(R.drawable.g));
        signsInViews.add(new SignItem(R.drawable.h));
        signsInViews.add(new SignItem(R.drawable.i));
        signsInViews.add(new SignItem(R.drawable.j));

        signsInViews.add(new SignItem(R.drawable.k));
        signsInViews.add(new SignItem(R.drawable.l));
        signsInViews.add(new SignItem(R.drawable.m));
        signsInViews.add(new SignItem(R.drawable.n));
        signsInViews.add(new SignItem(R.drawable.o));

        signsInViews.add(new SignItem(R.drawable.p));
        signsInViews.add(new SignItem(R.drawable.q));
        signsInViews.add(new SignItem(R.drawable.r));
        signsInViews.add(new SignItem(R.drawable.s));
        signsInViews.add(new SignItem(R.drawable.t));

        signsInViews.add(new SignItem(R.drawable.u));
        signsInViews.add(new SignItem(R.drawable.v));
        signsInViews.add(new SignItem(R.drawable.w));

        //horizontal scrolling for Traffic Signs
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        signsRecycler.setLayoutManager(linearLayoutManager); //Setting Horizontal layout to list
        signsAdapter = new RecyclerClickListener(signsInViews); //adapter object with the Traffic Signs List
        signsRecycler.setAdapter(signsAdapter);//Binding adapter to RecyclerView with adapter object

        LinearSnapHelper snapHelper = new LinearSnapHelper();//Snaping at Center of horizontal Recycler View
        // Once attached, a fling or drag settles with the item nearest the middle centred, so one
        // sign at a time ends up in the centre of the strip.
        snapHelper.attachToRecyclerView(signsRecycler);


        // listeners for all the traffic signs images
        signImageA.setOnClickListener(view -> {
            // The scroll is requested while the list is still hidden; RecyclerView keeps the
            // pending position and applies it at the next layout, which happens once the list
            // becomes visible.
            signsRecycler.scrollToPosition(0);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageB.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(1);//1 is for index of b image to scroll into center of RecyclerView (horizontal)
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageC.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(2);//2 is for index of c image to scroll into center of RecyclerView (horizontal)
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageD.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(3);//3 is for index of d image to scroll into center of RecyclerView (horizontal)
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        // From here on each handler repeats the same three steps with the next index, up to 22 for
        // signImageW, the last item in the list.
        signImageE.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(4);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageF.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(5);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageG.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(6);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageH.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(7);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageI.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(8);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageJ.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(9);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageK.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(10);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageL.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(11);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageM.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(12);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageN.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(13);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageO.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(14);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageP.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(15);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageQ.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(16);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageR.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(17);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageS.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(18);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageT.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(19);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageU.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(20);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageV.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(21);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        signImageW.setOnClickListener(view -> {
            signsRecycler.scrollToPosition(22);
            signsRecycler.setVisibility(View.VISIBLE);
            signsFrame.setVisibility(View.GONE);
        });

        // The view is returned with closeReceiver already registered; the matching unregister
        // happens in onDestroyView.
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same receiver instance that onCreateView registered, before calling
        // super. This way no close broadcast reaches it while its views are being torn down, and a
        // later onCreateView can register it again without doubling up.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(closeReceiver);
        super.onDestroyView();
    }

    //(Receiver) for closing the Image on click and come back to list of Traffic Signs below
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        // closeReceiver is a field set when the fragment is constructed, so it already exists when
        // onCreateView registers it, and the same object is the one later unregistered.
        @Override
        public void onReceive(Context context, Intent intent) {

            //value sent by the adapter to close the image
            String close = intent.getStringExtra("close");
            // Only the string "1" switches back to the thumbnails; any other value leaves both
            // views as they are.
            if (close.equals("1")) {
                signsRecycler.setVisibility(View.GONE);
                signsFrame.setVisibility(View.VISIBLE);
            }
        }
    };

}

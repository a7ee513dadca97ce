package packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

import adapters.PackageAdapter;
import models.PackageItem;
import offers.PackageData;

/**
 * Lists the E packages. Row i takes element i of PackageData.offerNames5, prices5, zeroValues6, zeroValues7, zeroValues8, zeroValues9, ussdCodes5 and validities5, so
 * every column must be at least as long as column 1. Otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentE extends Fragment {

    // Recycle View Components
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each instance of this fragment has its own, and each onCreateView
     * overwrites them.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private ArrayList<PackageItem> packages;

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_packages, container, false);

        // Recycle View Code Start Here

        // Initialize
        recyclerView = rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new list on each call means rows are never added twice.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames5.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames5[i], PackageData.prices5[i], PackageData.zeroValues6[i], PackageData.zeroValues7[i], PackageData.zeroValues8[i], PackageData.zeroValues9[i], PackageData.ussdCodes5[i], PackageData.validities5[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

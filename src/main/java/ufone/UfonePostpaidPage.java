package ufone;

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
 * Lists the Ufone Postpaid packages from PackageData group 14.
 */
public class UfonePostpaidPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_packages, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<PackageItem> packages = new ArrayList<>();
        for (int i = 0; i < PackageData.offerNames14.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames14[i], PackageData.prices14[i], PackageData.limits35[i], PackageData.limits36[i], PackageData.limits37[i], PackageData.limits38[i], PackageData.ussdCodes14[i], PackageData.validities14[i]));
        }
        recyclerView.setAdapter(new PackageAdapter(packages, getActivity()));
        return rootView;
    }
}

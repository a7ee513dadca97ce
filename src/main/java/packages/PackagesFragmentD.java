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
 * Lists the D packages. Row i is built from element i of PackageData.offerNames4,
 * prices4, limits8, limits9, limits10, limits11, ussdCodes4 and validities4, so columns 2 to 8 need at least as many entries as column 1. Otherwise the
 * loop throws ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentD extends Fragment {

    // Recycle View Components
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each instance of this fragment has its own, replaced on each
     * onCreateView.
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
        // The list is recreated on every call, so rows are never duplicated.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames4.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames4[i], PackageData.prices4[i], PackageData.limits8[i], PackageData.limits9[i], PackageData.limits10[i], PackageData.limits11[i], PackageData.ussdCodes4[i], PackageData.validities4[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

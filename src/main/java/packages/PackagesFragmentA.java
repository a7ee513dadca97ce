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
import data.PackageData;

/**
 * Lists the A packages. Row i is built from element i of packagesAColumn1 through
 * packagesAColumn8, so columns 2 to 8 must be at least as long as column 1. Otherwise the loop
 * throws ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentA extends Fragment  {

    // Recycle View Components
    private RecyclerView.p_2 layoutManager;
    /**
     * These are static, so every instance of this fragment shares them, and each onCreateView
     * overwrites them.
     */
    private static RecyclerView recyclerView;
    private static RecyclerView.h_2 adapter;
    private static ArrayList<PackageItem> packages;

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
        // A new list is made on every call, so rows are never added twice.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.packagesAColumn1.length; i++) {
            packages.add(new PackageItem(PackageData.packagesAColumn1[i], PackageData.packagesAColumn2[i], PackageData.packagesAColumn3[i], PackageData.packagesAColumn4[i], PackageData.packagesAColumn5[i], PackageData.packagesAColumn6[i], PackageData.packagesAColumn7[i], PackageData.packagesAColumn8[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

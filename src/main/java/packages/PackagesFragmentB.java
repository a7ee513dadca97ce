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
 * Lists the B packages. Row i takes element i from packagesBColumn1 through packagesBColumn8, so
 * every column must be at least as long as column 1. Otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentB extends Fragment {

    // Recycle View Components
    private RecyclerView.p_2 layoutManager;
    /**
     * These are static: all instances of this fragment share them, and each onCreateView replaces
     * them.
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
        // The list is rebuilt from scratch on each call, so rows never repeat.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.packagesBColumn1.length; i++) {
            packages.add(new PackageItem(PackageData.packagesBColumn1[i], PackageData.packagesBColumn2[i], PackageData.packagesBColumn3[i], PackageData.packagesBColumn4[i], PackageData.packagesBColumn5[i], PackageData.packagesBColumn6[i], PackageData.packagesBColumn7[i], PackageData.packagesBColumn8[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

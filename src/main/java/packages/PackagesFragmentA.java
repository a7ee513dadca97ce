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
 * Lists the A packages. Row i is built from element i of PackageData.offerNames1,
 * prices1, zeroValues1, zeroValues2, limits1, limits2, ussdCodes1 and validities1, so columns 2 to 8 must be at least as long as column 1. Otherwise the loop
 * throws ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentA extends Fragment  {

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
        // A new list is made on every call, so rows are never added twice.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames1.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames1[i], PackageData.prices1[i], PackageData.zeroValues1[i], PackageData.zeroValues2[i], PackageData.limits1[i], PackageData.limits2[i], PackageData.ussdCodes1[i], PackageData.validities1[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

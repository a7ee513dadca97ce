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
 * Lists the C packages. Row i combines element i of PackageData.offerNames3, prices3, zeroValues3, zeroValues4, zeroValues5, limits7, ussdCodes3 and validities3, so
 * no column may be shorter than column 1. Otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentC extends Fragment {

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
        // A fresh list on each call keeps rows from being added twice.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames3.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames3[i], PackageData.prices3[i], PackageData.zeroValues3[i], PackageData.zeroValues4[i], PackageData.zeroValues5[i], PackageData.limits7[i], PackageData.ussdCodes3[i], PackageData.validities3[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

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
 * Lists the B packages. Row i takes element i from PackageData.offerNames2, prices2, limits3, limits4, limits5, limits6, ussdCodes2 and validities2, so
 * every column must be at least as long as column 1. Otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentB extends Fragment {

    // Recycle View Components
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each instance of this fragment has its own, and each onCreateView replaces
     * them.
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
        // The list is rebuilt from scratch on each call, so rows never repeat.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames2.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames2[i], PackageData.prices2[i], PackageData.limits3[i], PackageData.limits4[i], PackageData.limits5[i], PackageData.limits6[i], PackageData.ussdCodes2[i], PackageData.validities2[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

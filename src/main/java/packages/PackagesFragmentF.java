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
 * Lists the F packages. Row i combines element i of PackageData.offerNames6, prices6, limits14, limits15, limits16, limits17, ussdCodes6 and validities6, so
 * no column may be shorter than column 1. Otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public class PackagesFragmentF extends Fragment  {

    // Recycle View Components
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each instance of this fragment holds its own, and each onCreateView
     * replaces them.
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
        // The list is rebuilt on every call, so rows never repeat.
        packages = new ArrayList<PackageItem>();
        for (int i = 0; i < PackageData.offerNames6.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames6[i], PackageData.prices6[i], PackageData.limits14[i], PackageData.limits15[i], PackageData.limits16[i], PackageData.limits17[i], PackageData.ussdCodes6[i], PackageData.validities6[i]));
        }

        adapter = new PackageAdapter(packages, getActivity());
        recyclerView.setAdapter(adapter);

        // Recycle View Code End Here

        return rootView;
    }
}

/*
 * Turns parallel arrays into a list screen. onCreateView inflates fragment_packages, joins the
 * i-th entry of each of the eight columns into a PackageItem, and hands the list to PackageAdapter
 * inside a vertical RecyclerView.
 */
package offers;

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

/**
 * Lists one group of PackageData packages: the eight columns are name, price, on-net, off-net,
 * SMS, internet, code and validity.
 */
public class PackagePage extends Fragment {
    final String[][] columns;

    /**
     * At least eight arrays must be passed. columns[0] sets the row count, and any later column
     * shorter than it throws ArrayIndexOutOfBoundsException in onCreateView.
     */
    public PackagePage(String[]... columns) {
        this.columns = columns;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_packages, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<PackageItem> packages = new ArrayList<>();
        // Example: if columns[0] holds 3 names, rows 0 to 2 each read entry i from all eight
        // columns; extra entries in longer columns are ignored.
        for (int i = 0; i < columns[0].length; i++) {
            packages.add(new PackageItem(columns[0][i], columns[1][i], columns[2][i], columns[3][i], columns[4][i], columns[5][i], columns[6][i], columns[7][i]));
        }
        recyclerView.setAdapter(new PackageAdapter(packages, getActivity()));
        return rootView;
    }
}

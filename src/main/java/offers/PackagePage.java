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
        String[][] c = columns;
        for (int i = 0; i < c[0].length; i++) {
            packages.add(new PackageItem(c[0][i], c[1][i], c[2][i], c[3][i], c[4][i], c[5][i], c[6][i], c[7][i]));
        }
        recyclerView.setAdapter(new PackageAdapter(packages, getActivity()));
        return rootView;
    }
}

package telenor;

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
 * Lists the Telenor Postpaid packages from PackageData group 9.
 */
public class TelenorPostpaidPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_packages, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<PackageItem> packages = new ArrayList<>();
        for (int i = 0; i < PackageData.offerNames9.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames9[i], PackageData.prices9[i], PackageData.limits23[i], PackageData.limits24[i], PackageData.zeroValues12[i], PackageData.limits25[i], PackageData.ussdCodes9[i], PackageData.validities9[i]));
        }
        recyclerView.setAdapter(new PackageAdapter(packages, getActivity()));
        return rootView;
    }
}

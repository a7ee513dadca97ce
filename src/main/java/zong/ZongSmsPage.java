package zong;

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
 * Lists the Zong Sms packages from PackageData group 17.
 */
public class ZongSmsPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_packages, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<PackageItem> packages = new ArrayList<>();
        for (int i = 0; i < PackageData.offerNames17.length; i++) {
            packages.add(new PackageItem(PackageData.offerNames17[i], PackageData.prices17[i], PackageData.limits40[i], PackageData.zeroValues30[i], PackageData.limits41[i], PackageData.limits43[i], PackageData.ussdCodes17[i], PackageData.validities17[i]));
        }
        recyclerView.setAdapter(new PackageAdapter(packages, getActivity()));
        return rootView;
    }
}

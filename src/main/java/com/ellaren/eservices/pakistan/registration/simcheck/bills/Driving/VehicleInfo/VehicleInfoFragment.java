/*
 * Top-level vehicle information menu that sends the user to one of five regional screens.
 * onCreateView reads the saved language code, creates an analytics tracker, and binds five
 * button/label pairs. It then fills the labels from resources for that language. Each button click
 * logs its own event and navigates by a fixed action id from this fragment to the matching
 * regional fragment. The Islamabad and Gilgit screens reached this way are the ones that show the
 * service menu and the embedded web page.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class VehicleInfoFragment extends Fragment {

    /**
     * Set in onCreateView and used by all five click listeners.
     */
    private AnalyticsLogger tracker;

    LinearLayout kpkButton , islamabadButton , sindhButton , punjabButton , gilgitButton;
    TextView kpkText , islamabadText , sindhText , punjabText , gilgitText ;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vehicle_info, container, false);

        // Reads the same "lang_select"/"lang" preference as the regional screens, defaulting to
        // "en", so all labels share one language setting.
        SharedPreferences prefs = getActivity()
                .getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String langCode = prefs.getString("lang", "en");

        tracker = new AnalyticsLogger(getActivity());

        kpkButton = root.findViewById(R.id.btn_vehicle_kpk);
        islamabadButton = root.findViewById(R.id.btn_vehicle_islamabad);
        sindhButton = root.findViewById(R.id.btn_vehicle_sindh);
        punjabButton = root.findViewById(R.id.btn_vehicle_punjab);
        gilgitButton = root.findViewById(R.id.btn_vehicle_gilgit);

        kpkText = root.findViewById(R.id.txt_vehicle_kpk);
        islamabadText = root.findViewById(R.id.txt_vehicle_islamabad);
        sindhText = root.findViewById(R.id.txt_vehicle_sindh);
        punjabText = root.findViewById(R.id.txt_vehicle_punjab);
        gilgitText = root.findViewById(R.id.txt_vehicle_gilgit);

        // Called only after all five text views are assigned, since applyLocalizedText sets text
        // on them directly.
        applyLocalizedText(getActivity(), langCode);

        // Each listener logs three strings through trackEvent before navigating; the navigation
        // action ids must exist in the graph for this destination, or navigate fails at click
        // time.
        kpkButton.setOnClickListener(v -> {
            tracker.trackEvent("kpkvehicleParam", "kpkvehicleData", "new_Driving_VehicleInformation_KpkVehicle");
            Navigation.findNavController(v).navigate(R.id.action_vehicleInfoFragment2_to_kpkVehicleFragment);
        });

        islamabadButton.setOnClickListener(v -> {
            tracker.trackEvent("islamabadvehicleParam", "islamabadvehicleData", "new_Driving_VehicleInformation_IslamabadVehicle");
            Navigation.findNavController(v).navigate(R.id.action_vehicleInfoFragment2_to_islamabadVehicleFragment);
        });

        sindhButton.setOnClickListener(v -> {
            tracker.trackEvent("sindhvehicleParam", "sindhvehicleData", "new_Driving_VehicleInformation_SindhVehicle");
            Navigation.findNavController(v).navigate(R.id.action_vehicleInfoFragment2_to_sindhVehicleFragment);
        });

        punjabButton.setOnClickListener(v -> {
            tracker.trackEvent("punjabvehicleParam", "punjabvehicleData", "new_Driving_VehicleInformation_PunjabVehicle");
            Navigation.findNavController(v).navigate(R.id.action_vehicleInfoFragment2_to_punjabVehicleFragment);
        });

        // Leads to the fragment that loads the external vehicle-search page in a WebView.
        gilgitButton.setOnClickListener(v -> {
            tracker.trackEvent("gilgitvehicleParam", "gilgitvehicleData", "new_Driving_VehicleInformation_GilgitVehicle");
            Navigation.findNavController(v).navigate(R.id.action_vehicleInfoFragment2_to_gilgitVehicleFragment);
        });


        return root;
    }

    /**
     * Resolves a context for langCode through LocaleHelper.setLocale and reads all five region
     * names from that context's Resources. The labels therefore follow the saved language code
     * rather than the fragment's own resources.
     */
    private void applyLocalizedText(Context context, String langCode) {
        Context updatedContext = LocaleHelper.setLocale(context, langCode);
        Resources res = updatedContext.getResources();

        kpkText.setText(res.getString(R.string.kpk));
        islamabadText.setText(res.getString(R.string.isb));
        sindhText.setText(res.getString(R.string.sindh));
        punjabText.setText(res.getString(R.string.punjab));
        gilgitText.setText(res.getString(R.string.gilgit));

    }

}

/*
 * Displays the package name passed in the "pkg_name" intent extra in a single text view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Jazz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PackageDetailsActivity extends AppCompatActivity {
    public TextView detailName;
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_details);
        detailName = (TextView) findViewById(R.id.tv_name_detail);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            packageName = extras.getString("pkg_name");
        }
        // If the intent has no extras or no "pkg_name" key, packageName stays null and the
        // TextView shows empty text.
        detailName.setText(packageName);

    }
}

package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.KPK;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.VehicleInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a KP excise lookup URL from the district value stored in SharedPreferences and the typed
 * number. The complete URL goes to KpkVehicleResultActivity under "KPK_VEHICLE", so the result
 * screen does no URL building of its own.
 */
public class KpkVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    // DECLARING VARIABLES FOR PREFERENCES
        public SharedPreferences preferences;
        public SharedPreferences.Editor preferencesEditor;

    //DECLARING FOR URL PREFIX and SUFFIX
    public String urlPrefix = "https://www.kpexcise.gov.pk/mvrecords/getmvr.php?dname=";
    public String urlSuffix = "&dtype=reg&reg_no=";

    public String url;
    public Button generateButton;
    public EditText vehicleNoInput;




    @Override
    public void onBackPressed() {
        Intent intent = new Intent(KpkVehicleActivity.this, VehicleInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpk_vehicles);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdLoader.loadBanner((FrameLayout)
                        findViewById(R.id.ad_view_container),
                this);

        // "KpkPref" keeps the last chosen district under "mydata", so the value survives restarts
        // of the app.
        preferences = getSharedPreferences("KpkPref", MODE_PRIVATE);
        // 0 - for private mode
        preferencesEditor = preferences.edit();

        // SET ON ITEM SELECTED LISTENER
        Spinner spinner = findViewById(R.id.spinner);
        // A Spinner reports its initial position once an adapter is set. "mydata" therefore
        // normally holds position 0's value ("peshawar") before any click.
        spinner.setOnItemSelectedListener(this);

        // CREATE AN ARRAY LIST TO ADD CITY NAMES
        List categories = new ArrayList();
        categories.add("Peshawar");
        categories.add("Abbotabad");
        categories.add("Bannu");
        categories.add("Battagram");
        categories.add("Buner");
        categories.add("Charsada");
        categories.add("Chitral");
        categories.add("Dera Ismail Khan");
        categories.add("Hangu");
        categories.add("Haripur");
        categories.add("Karak");
        categories.add("Kohat");
        categories.add("Kohistan");
        categories.add("Lucky Marwat");
        categories.add("Lower Dir");
        categories.add("Malakand");
        categories.add("Mansehra");
        categories.add("Mardan");
        categories.add("Nowshera");
        categories.add("Shangla");
        categories.add("Swabi");
        categories.add("Swat");
        categories.add("Tank");
        categories.add("Torghar");
        categories.add("Upper Dir");

        // CREATE AN ARRAY ADAPTER TO BIND SPINNER WITH LIST OF ARRAY LISTS
        ArrayAdapter dataAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, categories);

        // DROP DOWN LAYOUT STYLE - LIST VIEW WITH RADIO BUTTON
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // SET ADAPTER TO SPINNER
        spinner.setAdapter(dataAdapter);


        generateButton = findViewById(R.id.btn_generate);
        vehicleNoInput = findViewById(R.id.edt_vehicle_no);



        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!vehicleNoInput.getText().toString().trim().isEmpty()){
                    // Null if no district was ever committed. The concatenation then puts the text
                    // "null" in the dname parameter.
                    String data = preferences.getString("mydata", null);
                    // The number is trimmed both in the check and here, so input that is only
                    // spaces is rejected. For example, " ABC123 " is sent as "ABC123".
                    url = urlPrefix+data+urlSuffix+Uri.encode(vehicleNoInput.getText().toString().trim());

                    Log.i("val",url);
                    Intent intent = new Intent(KpkVehicleActivity.this,KpkVehicleResultActivity.class);
                    intent.putExtra("KPK_VEHICLE",url);
                    startActivity(intent);
                    // The intent already holds its own copy of the string, so clearing the field
                    // does not affect the launched screen.
                    url="";

                }else{
                    Toast.makeText(KpkVehicleActivity.this,"Please enter vehicle number",Toast.LENGTH_LONG).show();
                }
            }
        });

    }



    // ON SELECTING SPINNER ITEM
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        String item = parent.getItemAtPosition(position).toString();

        // The dname values are chosen by position and are not derived from the display names.
        // Examples: "Dera Ismail Khan" gives "dikhan", "Lucky Marwat" gives "lmarwat", and "Upper
        // Dir" gives "uper_dir". Change them only together with the list above.
        switch (position) {
            case 0:
                preferencesEditor.putString("mydata", "peshawar"); // SAVING DATA TO THE PREFERENCES
                // commit() writes synchronously on the main thread. It completes before the click
                // handler can read the value.
                preferencesEditor.commit(); // commit changes
                break;

            case 1:
                preferencesEditor.putString("mydata", "abbotabad"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 2:
                preferencesEditor.putString("mydata", "bannu"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 3:
                preferencesEditor.putString("mydata", "battagram"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 4:
                preferencesEditor.putString("mydata", "buner"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 5:
                preferencesEditor.putString("mydata", "charsada"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 6:
                preferencesEditor.putString("mydata", "chitral"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 7:
                preferencesEditor.putString("mydata", "dikhan"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 8:
                preferencesEditor.putString("mydata", "hangu"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 9:
                preferencesEditor.putString("mydata", "haripur"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 10:
                preferencesEditor.putString("mydata", "karak"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 11:
                preferencesEditor.putString("mydata", "kohat"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            case 12:
                preferencesEditor.putString("mydata", "kohistan"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 13:
                preferencesEditor.putString("mydata", "lmarwat"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 14:
                preferencesEditor.putString("mydata", "lower_dir"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 15:
                preferencesEditor.putString("mydata", "malakand"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 16:
                preferencesEditor.putString("mydata", "mansehra"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 17:
                preferencesEditor.putString("mydata", "mardan"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 18:
                preferencesEditor.putString("mydata", "nowshera"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 19:
                preferencesEditor.putString("mydata", "shangla"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 20:
                preferencesEditor.putString("mydata", "swabi"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 21:
                preferencesEditor.putString("mydata", "swat"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 22:
                preferencesEditor.putString("mydata", "tank"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 23:
                preferencesEditor.putString("mydata", "torghar"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;
            case 24:
                preferencesEditor.putString("mydata", "uper_dir"); // SAVING DATA TO THE PREFERENCES
                preferencesEditor.commit(); // commit changes
                break;

            // Any position past 24 leaves the previously stored district unchanged.
            default:
                break;
        }
    }

    /**
     * When nothing is selected, the last stored district is kept and used by the next lookup.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    // Toolbar back button handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int currentItem = item.getItemId();
        switch (currentItem) {
            // The up arrow reopens VehicleInfoActivity, the same way onBackPressed does.
            case android.R.id.home:
                Intent intent = new Intent(KpkVehicleActivity.this, VehicleInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();                return true;

        }

        return super.onOptionsItemSelected(item);
    }



}

/*
 * Lets the user choose an edition from a spinner and builds the e-paper address from it. Each
 * selection writes two preference files: the station id under mydata, read when the generate
 * button builds the address, and the edition name under myitem, read in onCreate to restore the
 * spinner. Leaving through back clears only the edition name, then returns to UrduNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Khabrein;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;

/**
 * Screen for picking an edition; the generate button opens that edition's e-paper in
 * KhabreinResultActivity. The e-paper has no date choice.
 */
public class KhabreinActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The station id is appended directly to this prefix, so it must end just before the id value.
     */
    public String baseUrl = "http://epaper.dailykhabrain.com.pk/epaper?station_id=";
    public String[] editions = {"Lahore", "Multan", "Karachi", "Islamabad", "Muzafarabad", "Naya Akhbar",
            "Khabroon", "Sunday Magazine", "Batein Siyasatdano KI"};
    /**
     * Parallel to editions: spinner position i selects stationIds[i], so both arrays must keep the
     * same length and order; for example Multan at index 1 maps to 9.
     */
    public String[] stationIds = {"7", "9", "12", "13", "8", "10", "16", "11", "15"};
    /**
     * dataPref keeps the station id and selectedItemPref the edition name; as separate files,
     * clearing the name on back leaves the id in place.
     */
    public SharedPreferences dataPref, selectedItemPref;
    public SharedPreferences.Editor editor, itemEditor;
    public Button generateButton;

    @Override
    public void onBackPressed() {
        // Removes the remembered edition name so the next instance starts the spinner at its first
        // entry; the station id in dataPref is untouched.
        itemEditor.clear();
        itemEditor.commit();
        Intent intent = new Intent(this, UrduNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khabrein);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        dataPref = getSharedPreferences("KhabreinPref", MODE_PRIVATE);
        selectedItemPref = getSharedPreferences("KhabreinselectedItemPref", MODE_PRIVATE);
        editor = dataPref.edit();
        itemEditor = selectedItemPref.edit();
        Spinner spinner = findViewById(R.id.spinner);
        // The listener is attached before the adapter, so the spinner's initial selection also
        // runs onItemSelected and writes both keys for the shown position.
        spinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, editions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // myitem is present only if back has not cleared it since it was last written; getPosition
        // maps the stored name back to its index.
        String selectedItem = selectedItemPref.getString("myitem", null);
        if (selectedItem != null) {
            spinner.setSelection(dataAdapter.getPosition(selectedItem));
        }

        generateButton = findViewById(R.id.btn_generate);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KhabreinActivity.this, KhabreinResultActivity.class);
                // If mydata was never written the id falls back to 7, the Lahore entry; picking
                // Karachi gives index 2, id 12, and the prefix followed by 12, sent under the key
                // KHABREIN.
                intent.putExtra("KHABREIN", baseUrl + dataPref.getString("mydata", "7"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both keys are rewritten on every selection, the id and the name taken from the same
        // position in the two arrays, and each commit stores its change at once.
        editor.putString("mydata", stationIds[position]);
        editor.commit();
        itemEditor.putString("myitem", editions[position]);
        itemEditor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it also clears the remembered edition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Converts an amount between two currencies picked from spinners that both list
 * CurrencyRepository's currencies. A button tap checks the amount, then convert asks the converter
 * API for the FROM_TO rate on an OkHttp worker thread and switches back to the UI thread to show
 * either a retry toast or the formatted result. The back key and the toolbar up arrow both return
 * to ConvertersActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.CurrencyConverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.DecimalFormat;

import app.ads.banner.AdLoader;
import data.CurrencyRepository;
import model.CurrencyItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Currency converter: two currencies picked from spinners and an amount. The rate for FROM_TO is
 * asked from the converter API and the amount times the rate is shown.
 */
public class CurrencyConverterActivity extends AppCompatActivity {

    /**
     * Base address; convert appends apiKey, the pair key as q, and compact=y as query parameters.
     */
    public String apiUrl = "https://free.currconv.com/api/v7/convert";
    public String apiKey = "YOUR_API_KEY";

    public Spinner fromSpinner, toSpinner;
    public EditText amountEdit;
    public Button convertButton;
    public TextView resultText;
    /**
     * One client is reused for every conversion, so calls share its connection pool.
     */
    public OkHttpClient client = new OkHttpClient();

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings up the converters screen, and finishAffinity then closes
        // this screen and the ones under it in the task that share its affinity.
        Intent intent = new Intent(this, ConvertersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, this);

        fromSpinner = findViewById(R.id.from_spinner);
        toSpinner = findViewById(R.id.to_spinner);
        amountEdit = findViewById(R.id.edt_currency);
        convertButton = findViewById(R.id.convert_button);
        resultText = findViewById(R.id.tv_converted_amount);

        // The repository is a shared instance, so its currency list is loaded only when
        // isDataAvailable still reports false.
        CurrencyRepository repository = CurrencyRepository.getInstance();
        if (!repository.isDataAvailable()) {
            repository.init(this);
        }
        // Both spinners share one adapter over the same list, so either side can pick any
        // currency, including the same one on both.
        ArrayAdapter<CurrencyItem> adapter = new ArrayAdapter<>(this, R.layout.my_spinneritemstyle, repository.getCurrencies());
        adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input stops here; text such as "12a" passes this check
                // and is caught by the parse below with the same toast.
                if (amountEdit.getText().toString().trim().isEmpty()) {
                    Toast.makeText(CurrencyConverterActivity.this, "Please enter the amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                String from = ((CurrencyItem) fromSpinner.getSelectedItem()).getCode();
                String to = ((CurrencyItem) toSpinner.getSelectedItem()).getCode();
                double amount;
                try {
                    amount = Double.parseDouble(amountEdit.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(CurrencyConverterActivity.this, "Please enter the amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                convert(from, to, amount);
            }
        });
    }

    public void convert(final String from, final String to, final double amount) {
        // Pair key in FROM_TO form, e.g. USD and PKR give USD_PKR; the reply is read under this
        // same key.
        final String key = from + "_" + to;
        Request request = new Request.Builder().url(apiUrl + "?apiKey=" + apiKey + "&q=" + key + "&compact=y").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp runs its callbacks on a background thread, so the toast is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CurrencyConverterActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The whole body is read into a string before the response is closed; the parse
                // below works only on that string.
                String body = response.body().string();
                response.close();
                try {
                    // Reads the object stored under the pair key and its numeric val, e.g.
                    // {"USD_PKR":{"val":280.5}} gives a rate of 280.5.
                    final double rate = new JSONObject(body).getJSONObject(key).getDouble("val");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The pattern keeps at most two decimals and drops trailing zeros:
                            // amount 2.5 at rate 0.333 shows "2.5 USD = 0.83 EUR".
                            DecimalFormat format = new DecimalFormat("##.##");
                            resultText.setText(format.format(amount) + " " + from + " = " + format.format(amount * rate) + " " + to);
                        }
                    });
                } catch (JSONException e) {
                    // A reply without the pair key or its val is handled like a network failure,
                    // so the user gets the same retry toast.
                    onFailure(call, new IOException(e));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed so both exits return to the converters
        // screen the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

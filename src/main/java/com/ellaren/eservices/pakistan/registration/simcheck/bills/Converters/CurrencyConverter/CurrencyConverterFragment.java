/*
 * Converts an entered amount between two currencies chosen from a list held by CurrencyRepository,
 * using a rate fetched over HTTP. onCreateView binds the views, loads the currency list if the
 * repository has none yet, and wires two pickers that store the chosen codes in fromCode and
 * toCode. The convert button checks that both codes and a numeric amount are present, builds
 * conversionKey and calls convertCurrency. convertCurrency fetches the rate on an IO thread and
 * hands it to the main thread to fill the result card. A pending request is disposed when a new
 * one starts and when the view is destroyed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.CurrencyConverter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import data.CurrencyRepository;

import app.ui.dialog.ItemPickerDialog;

import model.CurrencyItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CurrencyConverterFragment extends Fragment {

    public TextView fromSpinner;

    public TextView toSpinner;
    TextView fromLabel, fromAmountLabel, toLabel, toAmountLabel, convertedAmountText, enterAmountText;
    public TextView convertButton;
    LinearLayout inputBox;

    CardView resultCard;

    private String apiUrl = "https://free.currconv.com/api/v7/convert";
    private String apiKey = "YOUR_API_KEY";

    private EditText amountInput;
    RelativeLayout clearButton;

    ArrayAdapter<CurrencyItem> currencyAdapter;

    private ProgressDialog progressDialog;
    public List<CurrencyItem> currencies;

    public CurrencyRepository currencyRepository;

    private OkHttpClient httpClient;

    private Disposable conversionDisposable;

    private String fromCode;
    private String toCode;

    /**
     * This holds the two codes joined by an underscore, for example "USD_PKR". It is sent as the q
     * parameter and also names the object in the reply that carries the rate.
     */
    private String conversionKey;
    /**
     * Fields like this one are read when the rate arrives; a later tap disposes the earlier
     * request, so its reply is never read with the new values.
     */
    private double amount;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_currency_converter, container, false);


        currencies = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();
        fromSpinner = view.findViewById(R.id.from_spinner);
        toSpinner = view.findViewById(R.id.to_spinner);
        convertButton = view.findViewById(R.id.convert_button);
        amountInput = view.findViewById(R.id.edt_currency);
        clearButton = view.findViewById(R.id.btn_cross);
        fromLabel = view.findViewById(R.id.tv_from);
        fromAmountLabel = view.findViewById(R.id.tv_from_amount);
        toLabel = view.findViewById(R.id.tv_to);
        toAmountLabel = view.findViewById(R.id.tv_to_amount);
        convertedAmountText = view.findViewById(R.id.tv_converted_amount);
        enterAmountText = view.findViewById(R.id.tv_enter_amount);
        inputBox = view.findViewById(R.id.ll_box);
        resultCard = view.findViewById(R.id.ll_result);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultCard.setVisibility(View.GONE);
                inputBox.setVisibility(View.VISIBLE);
            }
        });
        currencyRepository = CurrencyRepository.getInstance();
        httpClient = new OkHttpClient();
        // The shared repository is initialised only when it reports no data, so later visits reuse
        // the list already loaded.
        if (!currencyRepository.isDataAvailable()) {
            CurrencyRepository.getInstance().init(getActivity());
            Log.i("json", "init method called");
        }

        // This is checked again after init. If the list is still unavailable, the pickers get no
        // click handlers and the codes stay null, so every convert tap only shows the prompt
        // toast.
        if (currencyRepository.isDataAvailable()) {
            Log.i("json", "data is available");
            currencies.addAll(currencyRepository.getCurrencies());
            // Both labels show the second entry as a placeholder, which needs at least two
            // currencies. fromCode and toCode stay null until the user picks, so conversion cannot
            // start from the placeholder alone.
            fromSpinner.setText(currencies.get(1).getName());
            toSpinner.setText(currencies.get(1).getName());
            Log.e("jkjhf", "" + currencyRepository.getCurrencies().size());
            currencyAdapter = new ArrayAdapter<CurrencyItem>(getActivity(), R.layout.my_spinneritemstyle, currencyRepository.getCurrencies());
            currencyAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);


            fromSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemPickerDialog itemPickerDialog = new ItemPickerDialog();
                    itemPickerDialog.setData("Departure Cities", currencies);
                    itemPickerDialog.setListener(new ItemPickerDialog.ItemPickerListener() {
                        @Override
                        public void onItemClick(CurrencyItem item, int position) {

                            // The choice is looked up by position in currencies, the same list
                            // passed to setData, and the item argument is ignored.
                            CurrencyItem currency = currencies.get(position);
                            fromCode = currency.getCode();
                            Log.i("spin", "from adapter used. Selected item = " + fromCode);
                            fromSpinner.setText(currency.getName());
                        }
                    });
                    itemPickerDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
                }
            });


            toSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemPickerDialog itemPickerDialog = new ItemPickerDialog();
                    itemPickerDialog.setData("Departure Cities", currencies);
                    itemPickerDialog.setListener(new ItemPickerDialog.ItemPickerListener() {
                        @Override
                        public void onItemClick(CurrencyItem item, int position) {

                            CurrencyItem selected = currencies.get(position);
                            toCode = selected.getCode();
                            Log.i("spin", "to adapter used. Selected item = " + toCode);
                            toSpinner.setText(selected.getName());
                        }
                    });
                    itemPickerDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
                }
            });

        }

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                convertButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // An empty field fails here. Text that is not a number, such as "1.2.3", passes
                // this check and is rejected by the parse below.
                if (fromCode != null && toCode != null && !TextUtils.isEmpty(amountInput.getText())) {
                    Log.i("Currency_Converter", "Both items selected");
                    try {
                        amount = Double.parseDouble(amountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid amount", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The request starts before the dialog shows, yet its result cannot be
                    // delivered first: observeOn posts the callbacks to the main thread, which is
                    // still busy running this click handler.
                    conversionKey = fromCode + "_" + toCode;
                    convertCurrency();
                    progressDialog.show();
                } else {
                    Log.i("Currency_Converter", "Both items not selected");

                    Toast.makeText(getActivity(), "Please enter the amount", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }



    public void convertCurrency() {
        // The previous subscription is ended before a new one starts, so conversionDisposable
        // tracks at most one conversion.
        if (conversionDisposable != null) {
            conversionDisposable.dispose();
        }
        new Observable<Double>() {

            @Override
            protected void subscribeActual(Observer<? super Double> observer) {
                // The URL is built inside subscribeActual, so it and the blocking call run on the
                // IO thread chosen by subscribeOn, reading conversionKey as it stands at that
                // moment.
                String requestUrl = apiUrl + "?" + "apiKey=" + apiKey
                        + "&q=" + conversionKey + "&compact=y";
                // the request URL carries the API key, so only the query is logged
                Log.i("val", apiUrl + "?q=" + conversionKey + "&compact=y");
                Request request = new Request.Builder()
                        .url(requestUrl)
                        .build();
                // Try-with-resources closes the response and its body on every path, including the
                // thrown JSON errors.
                try (Response response = httpClient.newCall(request).execute()) {
                    String json = response.body().string();
                    JSONObject reply = new JSONObject(json);
                    // The compact reply is an object keyed by the pair, for example
                    // {"USD_PKR":{"val":278.456}}. A missing key or val field throws JSONException
                    // and ends in onError.
                    reply = reply.getJSONObject(conversionKey);
                    double value = reply.getDouble("val");

                    Log.i("result", "" + value);
                    observer.onNext(value);
                    observer.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    observer.onError(e);
                } catch (JSONException e) {
                    e.printStackTrace();
                    observer.onError(e);


                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so convertCurrency and onDestroyView can cancel
                        // this request.
                        conversionDisposable = d;

                    }

                    @Override
                    public void onNext(Double value) {

                        String convertedAmount = null;
                        String conversionValue = null;
                        try {
                            // With a rate of 278.456 and an amount of 10, the total shows as
                            // "2784.56 PKR" and the unit rate as "278.46", since "##.##" rounds to
                            // at most two decimals and drops trailing zeros.
                            convertedAmount = Double.toString(value * amount);
                            conversionValue = Double.toString(value);
                            convertedAmountText.setText(new DecimalFormat("##.##").format(Double.parseDouble(convertedAmount)) + " " + toCode);
                            enterAmountText.setText(amountInput.getText().toString() + " " + fromCode);

                            fromLabel.setText(fromCode);
                            toLabel.setText(toCode);
                            fromAmountLabel.setText("1");
                            toAmountLabel.setText(new DecimalFormat("##.##").format(Double.parseDouble(conversionValue)));

                            // This swaps the input box for the result card. The clear button swaps
                            // them back without emptying the amount field.
                            inputBox.setVisibility(View.GONE);
                            resultCard.setVisibility(View.VISIBLE);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (NumberFormatException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and malformed replies both land here on the main
                        // thread, so the dialog is closed before the toast.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "Conversion failed, please try again", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a reply that arrives after the view is gone from reaching the
        // callbacks that write to its views.
        if (conversionDisposable != null) {
            conversionDisposable.dispose();
        }
        // The dialog is dismissed so one left open by a pending request does not outlive the view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

}

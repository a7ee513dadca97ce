/*
 * Lets the user pick a city and a date, builds the address of that day's e-paper page and
 * navigates to the result fragment with it in a Bundle under "THENEWS". The spinner saves a city
 * key in "TheNewsPref" and the visible label in a second preferences file, which is used to
 * restore the selection when the view is rebuilt. The date picker listener keeps the day, month
 * and year fields current. The generate button compares them with today: today or an earlier date
 * in the current year builds the address and navigates, a later day or month in this year shows a
 * day or month alert, and any other year shows the year alert.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.EnglishNews.TheNews;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TheNewsFragment extends Fragment {
public TheNewsFragment() {
    // Required empty public constructor
}

/**
 * Both editors come from the preference files opened in onCreateView, which must run before any
 * spinner callback uses them.
 */
SharedPreferences.Editor selectedItemEditor;
    SharedPreferences selectedItemPrefs;
SharedPreferences.Editor newsPrefsEditor;
SharedPreferences newsPrefs;
TextView generateButton;
DatePicker datePicker;
String selectedCity;
String resultUrl;
String savedItem;
/**
 * The result address is baseUrl, then the city key (left out for karachi), a slash, the date as
 * month-day-year with no zero padding, then page1.asp, or page12.asp for london. For example,
 * lahore with month 5 and day 7 gives baseUrl + "lahore/5-7-" + year + "/page1.asp".
 */
String baseUrl = "https://e.thenews.com.pk/";
String slash = "/";
String dash = "-";
String page1 = "/page1.asp";
String page12 = "/page12.asp";
    AlertDialog alertDialog;
    AlertDialog.Builder alertBuilder;
int selectedPosition;
/**
 * These start at 0, are set from the picker's first values in onCreateView, and are updated by its
 * listener.
 */
int day = 0;
int month = 0;
int year = 0;
int currentMonth;

    /**
     * Each alert method stores its dialog in the shared alertDialog field, and the OK listener
     * reads that field, so it closes the dialog built most recently. The transparent window
     * background lets the custom layout's own shape show.
     */
    public void showDayAlert(Activity activity) {
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // The activity's content view is passed as parent only so layout parameters resolve; with
        // attachToRoot false, the dialog view is not added to it.
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        Button btn = dialogView.findViewById(R.id.btn_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    public void showMonthAlert(Activity activity) {
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        Button btnOK = dialogView.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
    public void showYearAlert(Activity activity) {
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        Button btnOK = dialogView.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_the_news, container, false);

    datePicker = v.findViewById(R.id.datePicker);
    newsPrefs = getActivity().getSharedPreferences("TheNewsPref", Context.MODE_PRIVATE);
    selectedItemPrefs = getActivity().getSharedPreferences("TheNewsselectedItemPref", Context.MODE_PRIVATE);
    newsPrefsEditor = newsPrefs.edit();
    selectedItemEditor = selectedItemPrefs.edit();

    Spinner spinner = (Spinner) v.findViewById(R.id.spinner);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // selectedPosition is read by getDropDownView to highlight the current row.
            selectedPosition = position;
            // This local shadows the field and holds the display label. At position 1 the label is
            // "Islamabad", while the stored key is "pindi".
            String selectedCity = parent.getItemAtPosition(position).toString();
            switch (position)
            {
                case 0:
                    newsPrefsEditor.putString("mydata","lahore");
                    // commit writes synchronously, so the key is saved before the generate button
                    // can read it.
                    newsPrefsEditor.commit();
                    // The label is stored, not the position, because the adapter's getPosition
                    // turns it back into a position below.
                    selectedItemEditor.putString("myitem",selectedCity);
                    selectedItemEditor.commit();
                    break;
                case 1:
                    newsPrefsEditor.putString("mydata","pindi");
                    newsPrefsEditor.commit();
                    selectedItemEditor.putString("myitem",selectedCity);
                    selectedItemEditor.commit();
                    break;
                case 2:
                    newsPrefsEditor.putString("mydata","karachi");
                    newsPrefsEditor.commit();
                    selectedItemEditor.putString("myitem",selectedCity);
                    selectedItemEditor.commit();
                    break;
                case 3:
                    newsPrefsEditor.putString("mydata","london");
                    newsPrefsEditor.commit();
                    selectedItemEditor.putString("myitem",selectedCity);
                    selectedItemEditor.commit();
                    break;

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });

    List<String> categories = new ArrayList<>();
    categories.add("Lahore");
    categories.add("Islamabad");
    categories.add("Karachi");
    categories.add("London");

    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),R.layout.my_spinneritemstyle, categories){
        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            // Passing null as convertView builds a fresh row every time, so each background is set
            // from scratch.
            final View mView = super.getDropDownView(position, null, parent);

            if (position == selectedPosition){
                mView.setBackgroundColor(getResources().getColor(R.color.lightergray));
            } else {
                mView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            return mView;
        }
    };
    dataAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
    spinner.setAdapter(dataAdapter);
    // load the saved item position for the spinner and set it
    savedItem = selectedItemPrefs.getString("myitem", null);
    if (savedItem != null) {
        // getPosition matches the saved label against the four categories added above.
        int itemPos = dataAdapter.getPosition(savedItem);
        spinner.setSelection(itemPos);
    }
    generateButton = v.findViewById(R.id.btn_generate);

    Calendar calendar = Calendar.getInstance();
    final int currentYear = calendar.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, so adding 1 makes currentMonth run from 1 to 12. The checks
    // below treat the picker's month the same way.
    currentMonth = calendar.get(Calendar.MONTH) + 1;
    final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

    day = datePicker.getDay();
    month = datePicker.getMonth();
    year = datePicker.getYear();

    datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
        @Override
        public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {

            day = dayOfMonth;
            month = monthOfYear;
            // The parameter hides the field, so the outer instance is named to update it.
            TheNewsFragment.this.year = year;

        }
    });


    generateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
            // The city comes from preferences rather than the spinner, so it reflects the last
            // committed selection; interned so the == tests below match the literals.
            selectedCity = newsPrefs.getString("mydata","lahore").intern();

            // The date checks are separate ifs, but their conditions on year, month and day
            // exclude each other, so at most one branch runs per click.
            if (year == currentYear && month == currentMonth && day == currentDay) {
                if (selectedCity == "karachi") {
                    resultUrl = baseUrl + month +dash + day + dash +year + page1;
                }
                if (selectedCity == "london") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page12;
                }

                if (selectedCity == "pindi") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }

                if (selectedCity == "lahore") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }
                Bundle bundle = new Bundle();
                bundle.putString("THENEWS", resultUrl);
                Navigation.findNavController(getView()).navigate(R.id.action_theNewsFragment_to_theNewsResultFragment, bundle);
                // The address is cleared after each navigation, so a later click starts from an
                // empty value.
                resultUrl = "";
            }


            // An earlier day in the current month is handled like today: build the address and
            // navigate.
            if (year == currentYear && month == currentMonth && day < currentDay) {
                if (selectedCity == "karachi") {
                    resultUrl = baseUrl + month +dash + day + dash +year + page1;
                }
                if (selectedCity == "london") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page12;
                }

                if (selectedCity == "pindi") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }

                if (selectedCity == "lahore") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }
                Bundle bundle = new Bundle();
                bundle.putString("THENEWS", resultUrl);
                Navigation.findNavController(getView()).navigate(R.id.action_theNewsFragment_to_theNewsResultFragment, bundle);
                resultUrl = "";
            }

            // A later day in the current month is in the future, so the day alert is shown and no
            // navigation happens.
            if (year == currentYear && month == currentMonth && day > currentDay) {
                showDayAlert(getActivity());
            }

            // A later month of the current year shows the month alert.
            if (year == currentYear && month > currentMonth && day <= 31) {
                showMonthAlert(getActivity());
            }

            // An earlier month of the current year accepts any day up to 31 and navigates.
            if (year == currentYear && month < currentMonth && day <= 31) {
                if (selectedCity == "karachi") {
                    resultUrl = baseUrl + month +dash + day + dash +year + page1;
                }
                if (selectedCity == "london") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page12;
                }

                if (selectedCity == "pindi") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }

                if (selectedCity == "lahore") {
                    resultUrl = baseUrl + selectedCity +slash+ month +dash + day + dash +year + page1;
                }
                Bundle bundle = new Bundle();
                bundle.putString("THENEWS", resultUrl);
                Navigation.findNavController(getView()).navigate(R.id.action_theNewsFragment_to_theNewsResultFragment, bundle);
                resultUrl = "";
            }

            // A year after the current one shows the year alert.
            if (year > currentYear && month <= 12 && day <= 31) {
                showYearAlert(getActivity());
            }

            // A year before the current one also shows the year alert, so only dates in the
            // current year lead to a result page.
            if (year < currentYear && month <= 12 && day <= 31) {
                showYearAlert(getActivity());
            }


        }
    });

    return v;

}
}

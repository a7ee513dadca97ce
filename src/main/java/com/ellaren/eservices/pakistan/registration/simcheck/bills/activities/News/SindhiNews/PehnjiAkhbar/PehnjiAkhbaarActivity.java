/*
 * Lets the user pick a date and opens the matching e-paper page by passing a built URL as the
 * PEHNJI extra to PehnjiAkhbaarResultActivity. The picker seeds the day, month and year fields in
 * onCreate and its listener keeps them current; the generate button compares them with today's
 * date read from Calendar when the screen was created. A later day in the current month shows the
 * day alert, a later month the month alert, and any other year the year alert, each a custom
 * dialog. Back and the toolbar Up arrow both restart SindhiNewsActivity and finish this affinity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.SindhiNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Calendar;

public class PehnjiAkhbaarActivity extends AppCompatActivity
{
	public SharedPreferences prefs;
	public DatePicker datePicker;
	public Button generateButton;
	public AlertDialog alertDialog;
	public AlertDialog.Builder builder;
	/**
	 * Calendar.MONTH counts from zero, so one is added; the comparisons treat the picker's month
	 * as counting from one.
	 */
	public int currentMonth;
	public String pehnjiUrl;
	/**
	 * URL parts: base, then day and month padded to two digits with zeroPad, each followed by
	 * separator, then the year and trailingSlash.
	 */
	public String baseUrl = "http://epaper.pahenjiakhbar.com/page-1-";
	public String zeroPad = "0";
	public String separator = "-";
	public String trailingSlash = "/";
	/**
	 * Selected date, read from the picker in onCreate and updated by its listener; the generate
	 * handler reads only these fields.
	 */
	public int day = 0, month = 0 , year = 0; 
	/**
	 * Inflates the day alert layout against the content view without attaching it, shows it as a
	 * cancelable dialog and gives its OK button a DayAlertListener built with this activity;
	 * builder and alertDialog are replaced on every call, so they hold the latest alert.
	 */
	public void showDayAlert()
	{
		builder = new AlertDialog.Builder(this);
		ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialog = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup,false);
		builder.setView(dialog);
		alertDialog = builder.create();
		alertDialog.setCancelable(true);
		final Button okButton = (Button) dialog.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new DayAlertListener(this));
		alertDialog.show();
	}
	
	/**
	 * Same steps as showDayAlert, with the month alert layout and a MonthAlertListener.
	 */
	public void showMonthAlert()
	{
		builder = new AlertDialog.Builder(this);
		ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialog = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup,false);
		builder.setView(dialog);
		alertDialog = builder.create();
		alertDialog.setCancelable(true);
		final Button okButton = (Button) dialog.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new MonthAlertListener(this));
		alertDialog.show();
	}
	
	/**
	 * Same steps again, with the year alert layout and a YearAlertListener.
	 */
	public void showYearAlert()
	{
		builder = new AlertDialog.Builder(this);
		ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialog = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup,false);
		builder.setView(dialog);
		alertDialog = builder.create();
		alertDialog.setCancelable(true);
		final Button okButton = (Button) dialog.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new YearAlertListener(this));
		alertDialog.show();
	}
	
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(this,SindhiNewsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finishAffinity();
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pehnji_akhbaar);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
				
		datePicker = (DatePicker)findViewById(R.id.datePicker);
		prefs = getSharedPreferences("PehnjiPref", Context.MODE_PRIVATE);
		prefs.edit();
		generateButton = (Button)findViewById(R.id.btn_generate);
		
		Calendar calendar = Calendar.getInstance();
		// Final locals so the click handler can capture them; today is read once, so these bounds
		// stay fixed while the screen is open.
		final int currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH) + 1;
		final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		
		// Seeding from the picker lets generate work even if the user never changes the date.
		day = datePicker.getDay();
		month = datePicker.getMonth();
		year = datePicker.getYear();
		
		datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener(){
			@Override
			public void onDateSelected(int yearSelected, int monthSelected, int daySelected)
			{
				day = daySelected;
				month = monthSelected;
				year = yearSelected;
			}
		});
		
		// Builds the e-paper URL as page-1-DD-MM-YYYY/ for dates up to today in the current year;
		// future dates and other years show an alert instead.
		generateButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view)
				{	
					// These ifs do not overlap, so at most one runs per click; outside the current
					// month of this year, a day above 31 (or, in other years, a month above 12)
					// matches none and the click does nothing.
					if(year == currentYear && month == currentMonth && day == currentDay)
					{
						// The four padding cases do not overlap, so exactly one sets pehnjiUrl;
						// day 5 and month 3 give page-1-05-03- followed by the year and a slash.
						if(month < 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month < 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + month + separator + year + trailingSlash;
						}
						Intent intent = new Intent(PehnjiAkhbaarActivity.this, PehnjiAkhbaarResultActivity.class);
						intent.putExtra("PEHNJI", pehnjiUrl);
						startActivity(intent);	
						// The extra already holds the built string, so clearing the field does not
						// change what the result screen receives.
						pehnjiUrl = "";
					}
					
					// An earlier day in the current month builds the URL exactly as for today.
					if(year == currentYear && month == currentMonth && day < currentDay)
					{
						if(month < 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month < 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + month + separator + year + trailingSlash;
						}
						Intent intent = new Intent(PehnjiAkhbaarActivity.this, PehnjiAkhbaarResultActivity.class);
						intent.putExtra("PEHNJI", pehnjiUrl);
						startActivity(intent);	
						pehnjiUrl = "";
					}
					if(year == currentYear && month == currentMonth && day > currentDay)
					{
						showDayAlert();
					}
					if(year == currentYear && month > currentMonth && day <= 31)
					{
						showMonthAlert();
					}
					// Earlier months of this year build the URL for any picker day up to 31.
					if(year == currentYear && month < currentMonth && day <= 31)
					{
						if(month < 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month < 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + zeroPad + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day < 10)
						{
							pehnjiUrl = baseUrl + zeroPad + day + separator + month + separator + year + trailingSlash;
						}
						if(month >= 10 && day >= 10)
						{
							pehnjiUrl = baseUrl + day + separator + month + separator + year + trailingSlash;
						}
						Intent intent = new Intent(PehnjiAkhbaarActivity.this, PehnjiAkhbaarResultActivity.class);
						intent.putExtra("PEHNJI", pehnjiUrl);
						startActivity(intent);	
						pehnjiUrl = "";
					}
					// Later and earlier years both lead to the same year alert.
					if(year > currentYear && month <= 12 && day <= 31)
					{
						showYearAlert();
					}
					if(year < currentYear && month <= 12 && day <= 31)
					{
						showYearAlert();
					}
				}
				
		});		
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
		// Up behaves like back, restarting SindhiNewsActivity, and returns true so no default Up
		// handling follows.
		if (itemId == android.R.id.home)
		{
			Intent intent = new Intent(this,SindhiNewsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finishAffinity();
			return true;
		}
		return super.onOptionsItemSelected(item);
    }
}

/*
 * Turns a monthly income typed into one field into yearly income, a slab-based yearly tax and the
 * after-tax amounts, and refreshes five text views on each edit. onCreate sets up the toolbar,
 * hands a container to the banner ad loader, looks up the views and attaches a text watcher. Its
 * onTextChanged does all the work: it parses the field, multiplies by 12, picks the one slab
 * holding the yearly figure, computes the values and writes them out. Every edit overwrites the
 * shared income and tax fields. Back and the toolbar up button both reopen the converters screen
 * and close this activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.TaxCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;

public class TaxCalculatorActivity extends AppCompatActivity {

    /**
     * Income field read on every text change; its text is parsed as a whole number, so the monthly
     * income is integral even though the fields below are doubles.
     */
    public EditText incomeInput;
    /**
     * Set from the parsed input on each non-empty edit; yearlyIncome is always it times 12 right
     * after parsing.
     */
    public double monthlyIncome = 0;
    public double yearlyIncome = 0;
    /**
     * Used as scratch inside a slab branch: it holds the part of the yearly income above the
     * slab's lower bound, then that part times the rate, then the sum with the slab's fixed
     * amount. Only the slab branches assign it and the other tax and after-tax fields, so the
     * zero-tax and empty-field branches leave those fields holding the last taxed result.
     */
    public double yearlyTax = 0;
    public double monthlyIncomeAfterTax = 0;
    public double monthlyTax = 0;
    public double yearlyIncomeAfterTax = 0;

    /**
     * Copies of the income made right after parsing; only the zero-tax branch reads them.
     */
    public double enteredMonthlyIncome = 0;
    public double enteredYearlyIncome = 0;

    /**
     * Output views; each value is cast to int before display, which drops any fraction.
     */
    public TextView monthlyTaxView;
    public TextView salaryAfterTaxView;
    public TextView yearlyIncomeView;
    public TextView yearlyTaxView;
    public TextView yearlyIncomeAfterTaxView;



    @Override
    public void onBackPressed() {
        // Back does not call the superclass, so default back handling never runs; it starts the
        // converters screen with CLEAR_TOP and NEW_TASK instead.
        Intent intent = new Intent(TaxCalculatorActivity.this, ConvertersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finishAffinity then finishes this activity and the activities below it in the current
        // task that share its affinity.
        TaxCalculatorActivity.this.finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calculator);

        // This must run first, because the three calls that follow use the action bar it installs
        // from the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Taps on the up arrow arrive as android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Passes the ad container and this activity to AdLoader.loadBanner; nothing else in this
        // screen uses its outcome.
        AdLoader.loadBanner(adContainerView,TaxCalculatorActivity.this);

        // These lookups happen before the watcher is attached, since onTextChanged writes to all
        // of these views.
        incomeInput = (EditText) findViewById(R.id.edt_income);
        monthlyTaxView = (TextView) findViewById(R.id.txt_monthly_tax);
        salaryAfterTaxView = (TextView) findViewById(R.id.txt_salary_after_tax);
        yearlyIncomeView = (TextView) findViewById(R.id.txt_yearly_income);
        yearlyTaxView = (TextView) findViewById(R.id.txt_yearly_tax);
        yearlyIncomeAfterTaxView = (TextView) findViewById(R.id.txt_yearly_income_after_tax);

        // Only onTextChanged does any work; the before and after callbacks are empty. It reads the
        // whole field again through incomeInput on each change.
        incomeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // integer, such as one with a decimal point, or for a value outside int range. The
                // empty catch swallows it, so the views keep showing the last result.
                try {

                    // An empty field, for example after deleting the last digit, skips parsing,
                    // since parseInt throws on an empty string; all five views show 0.
                    if (!incomeInput.getText().toString().isEmpty()) {


                        monthlyIncome = Integer.parseInt(incomeInput.getText().toString());

                            // Example: entering 100000 gives 1200000, which lands in the first
                            // slab because each upper bound is inclusive.
                            yearlyIncome = monthlyIncome * 12;
                            enteredMonthlyIncome = monthlyIncome;
                            enteredYearlyIncome = yearlyIncome;
                            // Each slab: the part of the yearly income above the slab's lower bound
                            // is taxed at the slab's rate, plus the fixed tax of the lower slabs.
                            if (yearlyIncome > 600000 && yearlyIncome <= 1200000) {
                                // Worked example: yearly 1200000 leaves 600000 above the bound. 5%
                                // of that is a yearly tax of 30000, or 2500 a month, leaving 97500
                                // a month and 1170000 a year after tax.
                                yearlyTax = yearlyIncome - 600000;
                                yearlyTax = (yearlyTax / 100) * 5;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                // The int casts truncate toward zero. Monthly 50001 gives yearly
                                // 600012, a yearly tax of 0.6 and a monthly tax of 0.05, which
                                // display as 0 and 0, with 50000 shown as monthly pay after tax.
                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 1200000 && yearlyIncome <= 1800000) {
                                // The 30000 added below is the full tax of the first slab, 5% of
                                // its 600000 width. Example: yearly 1800000 leaves 600000 above
                                // the bound; 10% of that is 60000, for 90000 in all, or 7500 a
                                // month.
                                yearlyTax = yearlyIncome - 1200000;
                                yearlyTax = (yearlyTax / 100) * 10;
                                yearlyTax = yearlyTax + 30000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 1800000 && yearlyIncome <= 2500000) {
                                // 90000 is the tax of the first two slabs, 30000 plus 60000.
                                // Example: yearly 2500000 leaves 700000 above the bound; 15% of
                                // that is 105000, for 195000 in all.
                                yearlyTax = yearlyIncome - 1800000;
                                yearlyTax = (yearlyTax / 100) * 15;
                                yearlyTax = yearlyTax + 90000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 2500000 && yearlyIncome <= 3500000) {
                                // At the top of this slab, 17.5% of the 1000000 width adds 175000
                                // to 195000, giving 370000, which is the next slab's fixed amount.
                                yearlyTax = yearlyIncome - 2500000;
                                yearlyTax = (yearlyTax / 100) * 17.5;
                                yearlyTax = yearlyTax + 195000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 3500000 && yearlyIncome <= 5000000) {
                                // 370000 plus 20% of the 1500000 width gives 670000 at the upper
                                // bound, the amount the next branch starts from.
                                yearlyTax = yearlyIncome - 3500000;
                                yearlyTax = (yearlyTax / 100) * 20;
                                yearlyTax = yearlyTax + 370000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 5000000 && yearlyIncome <= 8000000) {
                                // 670000 plus 22.5% of the 3000000 width, which is 675000, gives
                                // 1345000 at 8000000.
                                yearlyTax = yearlyIncome - 5000000;
                                yearlyTax = (yearlyTax / 100) * 22.5;
                                yearlyTax = yearlyTax + 670000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 8000000 && yearlyIncome <= 12000000) {
                                // 1345000 plus 25% of the 4000000 width gives 2345000 at 12000000.
                                yearlyTax = yearlyIncome - 8000000;
                                yearlyTax = (yearlyTax / 100) * 25;
                                yearlyTax = yearlyTax + 1345000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 12000000 && yearlyIncome <= 30000000) {
                                // 2345000 plus 27.5% of the 18000000 width, which is 4950000,
                                // gives 7295000 at 30000000.
                                yearlyTax = yearlyIncome - 12000000;
                                yearlyTax = (yearlyTax / 100) * 27.5;
                                yearlyTax = yearlyTax + 2345000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 30000000 && yearlyIncome <= 50000000) {
                                // 7295000 plus 30% of the 20000000 width gives 13295000 at
                                // 50000000.
                                yearlyTax = yearlyIncome - 30000000;
                                yearlyTax = (yearlyTax / 100) * 30;
                                yearlyTax = yearlyTax + 7295000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 50000000 && yearlyIncome <= 75000000) {
                                // 13295000 plus 32.5% of the 25000000 width, which is 8125000,
                                // gives 21420000 at 75000000.
                                yearlyTax = yearlyIncome - 50000000;
                                yearlyTax = (yearlyTax / 100) * 32.5;
                                yearlyTax = yearlyTax + 13295000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else if (yearlyIncome > 75000000) {
                                // The top slab has no upper bound. Example: yearly 85000000 leaves
                                // 10000000 above the bound; 35% of that is 3500000, plus 21420000,
                                // for a yearly tax of 24920000.
                                yearlyTax = yearlyIncome - 75000000;
                                yearlyTax = (yearlyTax / 100) * 35;
                                yearlyTax = yearlyTax + 21420000;
                                monthlyTax = yearlyTax / 12;
                                monthlyIncomeAfterTax = monthlyIncome - monthlyTax;
                                yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                                monthlyIncome = monthlyIncome;

                                monthlyTaxView.setText(Integer.toString((int)monthlyTax));
                                salaryAfterTaxView.setText(Integer.toString((int)monthlyIncomeAfterTax));
                                yearlyIncomeView.setText(Integer.toString((int)yearlyIncome));
                                yearlyTaxView.setText(Integer.toString((int)yearlyTax));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)yearlyIncomeAfterTax));
                            }

                            else {
                                // Below the first slab no tax is due
                                monthlyTaxView.setText(Integer.toString(0));
                                // Reached for a yearly income of at most 600000, including exactly
                                // 600000 (monthly 50000) and negative values, which parseInt
                                // accepts with a leading minus. The entered figures are shown
                                // unchanged as the after-tax amounts.
                                salaryAfterTaxView.setText(Integer.toString((int)enteredMonthlyIncome));
                                yearlyIncomeView.setText(Integer.toString((int)enteredYearlyIncome));
                                yearlyTaxView.setText(Integer.toString(0));
                                yearlyIncomeAfterTaxView.setText(Integer.toString((int)enteredYearlyIncome));
                            }

                    } else {
                        // No field is reset here, so the income and tax fields keep their last
                        // values until the next successful parse.
                        monthlyTaxView.setText(Integer.toString(0));
                        salaryAfterTaxView.setText(Integer.toString(0));
                        yearlyIncomeView.setText(Integer.toString(0));
                        yearlyTaxView.setText(Integer.toString(0));
                        yearlyIncomeAfterTaxView.setText(Integer.toString(0));
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; any other item falls through to the superclass call
        // at the end.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same navigation as the back key: start the converters screen with CLEAR_TOP and
                // NEW_TASK, then finish this activity and the ones below it that share its
                // affinity. Returning true marks the tap as consumed.
                Intent intent = new Intent(this, ConvertersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                TaxCalculatorActivity.this.finishAffinity();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

}

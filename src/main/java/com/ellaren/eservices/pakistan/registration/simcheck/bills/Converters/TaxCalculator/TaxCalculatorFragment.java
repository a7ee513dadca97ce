/*
 * Recomputes an annual income-tax breakdown live as the user types a monthly income, using
 * progressive bands. onCreateView inflates the layout, looks up the income field and five result
 * TextViews, and attaches a TextWatcher whose onTextChanged does all the work on each edit. It
 * annualises the income, picks the one band whose range contains it, computes yearly and monthly
 * tax and the after-tax amounts, and writes all five as truncated integers. The results are also
 * kept in fields that each edit overwrites, except the tax fields on the untaxed path.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.TaxCalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class TaxCalculatorFragment extends Fragment {
    /**
     * Each figure is a double so the half-percent rates keep their fractions until the (int) casts
     * at display time. The fields are shared with the anonymous TextWatcher and carry over from
     * one keystroke to the next.
     */
    double monthlyIncome = 0, yearlyIncome = 0, yearlyTax = 0, salaryAfterTax=0, monthlyTax=0, yearlyIncomeAfterTax=0, lastMonthlyIncome=0, lastYearlyIncome=0;
    EditText incomeInput;
    TextView monthlyTaxView, salaryAfterTaxView, yearlyIncomeView, yearlyTaxView, yearlyIncomeAfterTaxView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_calculator, container, false);
        incomeInput = (EditText) view.findViewById(R.id.edt_income);
        monthlyTaxView = (TextView) view.findViewById(R.id.txt_monthly_tax);
        salaryAfterTaxView = (TextView) view.findViewById(R.id.txt_salary_after_tax);
        yearlyIncomeView = (TextView) view.findViewById(R.id.txt_yearly_income);
        yearlyTaxView = (TextView) view.findViewById(R.id.txt_yearly_tax);
        yearlyIncomeAfterTaxView = (TextView) view.findViewById(R.id.txt_yearly_income_after_tax);

        // Only onTextChanged does anything; it fires on every insertion or deletion, so the five
        // views track the current text without a confirm step.
        incomeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any exception in this block is swallowed, such as NumberFormatException for a
                // lone minus sign or for digits above 2147483647. The views then keep whatever
                // they showed after the last successful edit.
                try {
                    // Clearing the field shows zero in every view but leaves the numeric fields at
                    // their previous values.
                    if (incomeInput.getText().toString().isEmpty()) {
                        monthlyTaxView.setText(Integer.toString(0));
                        salaryAfterTaxView.setText(Integer.toString(0));
                        yearlyIncomeView.setText(Integer.toString(0));
                        yearlyTaxView.setText(Integer.toString(0));
                        yearlyIncomeAfterTaxView.setText(Integer.toString(0));
                    } else {
                        // Integer.parseInt accepts a leading sign. A negative income fails every
                        // band test and ends in the untaxed branch, which shows the negative
                        // income with zero tax.
                        monthlyIncome = Integer.parseInt(incomeInput.getText().toString());
                        // Multiplying in double cannot overflow: 2147483647 a month gives about
                        // 25.8 billion a year. However, the (int) casts later cap any displayed
                        // value above 2147483647 at that number.
                        yearlyIncome = monthlyIncome * 12;
                        lastMonthlyIncome = monthlyIncome;
                        lastYearlyIncome = yearlyIncome;

                        // Bands are open at the bottom and closed at the top, so exactly 600000 a
                        // year (50000 monthly) is untaxed while exactly 1200000 stays here. For
                        // example, monthly 75000 gives yearly 900000, tax (300000/100)*5 = 15000,
                        // monthly tax 1250 and salary after tax 73750.
                        if (yearlyIncome > 600000 && yearlyIncome <= 1200000) {
                            yearlyTax = ((yearlyIncome-600000)/100) * 5;
                            // Monthly tax is yearly tax over twelve, and both after-tax figures
                            // subtract the untruncated values.
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            // The (int) casts truncate toward zero: monthly 60001 gives yearly
                            // 720012, yearly tax 6000.6 and monthly tax 500.05, shown as 6000 and
                            // 500.
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));

                        } else if (yearlyIncome > 1200000 && yearlyIncome <= 1800000) {
                            yearlyTax = ((yearlyIncome-1200000)/100) * 10;
                            // Each band adds a base equal to the full tax of all lower bands, so
                            // tax is continuous at every boundary; here 600000 at 5% is 30000. For
                            // example, monthly 125000 gives yearly 1500000, tax 30000 + 300000*10%
                            // = 60000 and monthly tax 5000. Changing any rate or limit means
                            // recomputing every later base.
                            yearlyTax = yearlyTax + 30000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 1800000 && yearlyIncome <= 2500000) {
                            yearlyTax = ((yearlyIncome-1800000)/100) * 15;
                            // 90000 is 30000 plus the 600000-wide previous band at 10%.
                            yearlyTax = yearlyTax + 90000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 2500000 && yearlyIncome <= 3500000) {
                            yearlyTax = ((yearlyIncome-2500000)/100) * 17.5;
                            // 195000 is 90000 plus 700000 at 15%.
                            yearlyTax = yearlyTax + 195000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 3500000 && yearlyIncome <= 5000000) {
                            yearlyTax = ((yearlyIncome-3500000)/100) * 20;
                            // 370000 is 195000 plus 1000000 at 17.5%.
                            yearlyTax = yearlyTax + 370000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 5000000 && yearlyIncome <= 8000000) {
                            yearlyTax = ((yearlyIncome-5000000)/100) * 22.5;
                            // 670000 is 370000 plus 1500000 at 20%.
                            yearlyTax = yearlyTax + 670000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 8000000 && yearlyIncome <= 12000000) {
                            yearlyTax = ((yearlyIncome-8000000)/100) * 25;
                            // 1345000 is 670000 plus 3000000 at 22.5%.
                            yearlyTax = yearlyTax + 1345000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 12000000 && yearlyIncome <= 30000000) {
                            yearlyTax = ((yearlyIncome-12000000)/100) * 27.5;
                            // 2345000 is 1345000 plus 4000000 at 25%.
                            yearlyTax = yearlyTax + 2345000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 30000000 && yearlyIncome <= 50000000) {
                            yearlyTax = ((yearlyIncome-30000000)/100) * 30;
                            // 7295000 is 2345000 plus 18000000 at 27.5%.
                            yearlyTax = yearlyTax + 7295000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 50000000 && yearlyIncome <= 75000000) {
                            yearlyTax = ((yearlyIncome-50000000)/100) * 32.5;
                            // 13295000 is 7295000 plus 20000000 at 30%.
                            yearlyTax = yearlyTax + 13295000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else if (yearlyIncome > 75000000) {
                            // The top band has no upper limit, and 21420000 is 13295000 plus
                            // 25000000 at 32.5%. Yearly 80000000 therefore pays 21420000 +
                            // 5000000*35% = 23170000.
                            yearlyTax = ((yearlyIncome-75000000)/100) * 35;
                            yearlyTax = yearlyTax + 21420000;
                            monthlyTax = yearlyTax / 12;
                            salaryAfterTax = monthlyIncome - monthlyTax;
                            yearlyIncomeAfterTax = yearlyIncome - yearlyTax;
                            monthlyTaxView.setText(Integer.toString((int) monthlyTax));
                            salaryAfterTaxView.setText(Integer.toString((int) salaryAfterTax));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString((int) yearlyTax));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncomeAfterTax));
                        } else {
                            // Below the taxable threshold: no tax, stored results are left untouched
                            monthlyTaxView.setText(Integer.toString(0));
                            // With no tax, the after-tax figures equal the income itself: monthly
                            // 40000 shows 40000 in the monthly columns and 480000 in both yearly
                            // ones.
                            salaryAfterTaxView.setText(Integer.toString((int) monthlyIncome));
                            yearlyIncomeView.setText(Integer.toString((int) yearlyIncome));
                            yearlyTaxView.setText(Integer.toString(0));
                            yearlyIncomeAfterTaxView.setText(Integer.toString((int) yearlyIncome));
                        }
                    }
                } catch(Exception e){}
            }

            @Override
            public void afterTextChanged(Editable s) {}

        });

        return view;
    }
}

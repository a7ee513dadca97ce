package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.EVO;

import android.view.MenuItem;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.Landline.PtclLandlineResultActivity;

/**
 * Shows the EVO bill HTML from the data, mime and encoding extras, as the landline result does;
 * back returns to the EVO form.
 */
public class PtclEVOResultActivity extends PtclLandlineResultActivity {
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

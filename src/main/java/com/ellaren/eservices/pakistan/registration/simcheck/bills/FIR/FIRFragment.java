/*
 * Configures TileMenuFragment with the FIR layout and three Tile entries, one each for Punjab, KPK
 * and Sindh. Each Tile gives a button id, a text view id and a label string, then three string
 * keys, then the navigation action to that province's result fragment.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FIR;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.TileMenuFragment;

/**
 * Menu of the online FIR services of Punjab, KPK and Sindh police.
 */
public class FIRFragment extends TileMenuFragment {

    public FIRFragment() {
        // A new Tile must follow the same argument order; ids and actions of different tiles must
        // not be swapped.
        super(R.layout.fragment_f_i_r,
                new Tile(R.id.btn_punjab_fir, R.id.txt_punjab_fir, R.string.punjab_fir, "punjabFirParam", "punjabFirData", "new_FIR_PunjabFIR", R.id.action_FIRFragment_to_punjabFirResultFragment),
                new Tile(R.id.btn_kpk_fir, R.id.txt_kpk_fir, R.string.kpk_fir, "kpkFirParam", "kpkFirData", "new_FIR_KPKFIR", R.id.action_FIRFragment_to_KPKFirResultFragment),
                new Tile(R.id.btn_sindh_fir, R.id.txt_sindh_fir, R.string.sindh_fir, "sindhFirParam", "sindhFirData", "new_FIR_SindhFIR", R.id.action_FIRFragment_to_sindhFirResultFragment));
    }
}

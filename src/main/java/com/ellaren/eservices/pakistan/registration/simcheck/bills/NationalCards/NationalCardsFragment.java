/*
 * Configures TileMenuFragment with the national cards layout and three Tile entries. Each entry
 * gives a button id, a text view id and a label string, then three string keys, then the
 * navigation action to that service's result fragment.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.NationalCards;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.TileMenuFragment;

/**
 * Menu of the NADRA services: NADRA, POC and the nearest NADRA centre.
 */
public class NationalCardsFragment extends TileMenuFragment {

    public NationalCardsFragment() {
        // Each Tile's ids, strings and action must stay in this argument order; the three tiles
        // differ only in the values passed.
        super(R.layout.fragment_national_cards,
                new Tile(R.id.btn_nadra, R.id.txt_nadra, R.string.nadra_card, "nadraParam", "nadraData", "new_NationalCards_Nadra", R.id.action_nationalCardsFragment_to_nadraResultFragment),
                new Tile(R.id.btn_poc, R.id.txt_poc, R.string.poc_card, "pocParam", "pocData", "new_NationalCards_POC", R.id.action_nationalCardsFragment_to_POCResultFragment),
                new Tile(R.id.btn_nearest_nadra, R.id.txt_nearest_nadra, R.string.nearest_nadra, "nearestNadraParam", "nearestNadraData", "new_NationalCards_NearestNadra", R.id.action_nationalCardsFragment_to_nearestNadraResultFragment));
    }
}

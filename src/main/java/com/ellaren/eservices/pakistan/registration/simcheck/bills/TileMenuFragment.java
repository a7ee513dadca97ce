/*
 * Turns a layout and the Tile list that a subclass constructor supplies into a working menu.
 * onCreateView inflates the layout, reads the saved language, gives each tile its label text and a
 * click listener, and prepares the ad helper. open then logs the tile's event and navigates to the
 * tile's action. The tap counter is MainActivity's static retryCount, so every menu built on this
 * class shares it.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ads.AdManager;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * A menu of tiles, like the FBR menu: each label is read in the chosen language, and a tap logs the tile's event
 * and opens its destination. Every retryLimit-th tap goes through the ad helper.
 */
public abstract class TileMenuFragment extends Fragment {

    /** One tile: its button and label views, its label string, its analytics names and its navigation action. */
    protected static final class Tile {
        final int buttonId, textId, labelRes, actionId;
        final String param, data, event;

        public Tile(int buttonId, int textId, int labelRes, String param, String data, String event, int actionId) {
            this.buttonId = buttonId;
            this.textId = textId;
            this.labelRes = labelRes;
            this.param = param;
            this.data = data;
            this.event = event;
            this.actionId = actionId;
        }
    }

    private final int layout;
    private final Tile[] tiles;
    AdManager navigationHelper;
    private AnalyticsLogger eventTracker;

    /**
     * The tiles array is kept as given and walked again on each onCreateView, so its order is the
     * order in which listeners are attached.
     */
    protected TileMenuFragment(int layout, Tile... tiles) {
        this.layout = layout;
        this.tiles = tiles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        // Falls back to "en" when nothing has been saved under "lang" in lang_select.
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");
        eventTracker = new AnalyticsLogger(getActivity());
        navigationHelper = new AdManager(getActivity());
        navigationHelper.loadSharedInterstitial();

        // Labels are read from the Resources of the context LocaleHelper returns for lang, not
        // from the fragment's own resources.
        Resources resources = LocaleHelper.setLocale(getActivity(), lang).getResources();
        for (Tile tile : tiles) {
            ((TextView) view.findViewById(tile.textId)).setText(resources.getString(tile.labelRes));
            view.findViewById(tile.buttonId).setOnClickListener(v -> open(v, tile));
        }
        return view;
    }

    private void open(View view, Tile tile) {
        eventTracker.trackEvent(tile.param, tile.data, tile.event);
        // With retryLimit 3, the taps that see retryCount 0, 3 and 6 go through navigateWithAd and
        // the rest navigate directly; the count rises only after this check.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(requireView(), tile.actionId);
        } else {
            Navigation.findNavController(view).navigate(tile.actionId);
        }
        MainActivity.retryCount++;
    }
}

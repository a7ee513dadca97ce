/*
 * Builds a searchable list of home services from the SERVICES table. Each entry keeps its label in
 * the saved language and in English, beside a parallel list of navigation destinations. Typing
 * filters the labels and destinations together, by a lowercase substring match on either label. A
 * tap navigates to the destination stored at the tapped position of the filtered list.
 * HelplinesAdapter shows the rows and receives each new filtered list through filterList.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines.HelplineTouchListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.LocaleHelper;

import java.util.ArrayList;

import helplines.BilingualItem;
import helplines.HelplinesAdapter;

/**
 * Live search of the home services by label, in the saved language or in English. A tap opens the
 * screen that service's home tile opens.
 */
public class SearchFragment extends Fragment {

    /**
     * Each row is {label string id, destination id}; the row order here sets the order of the
     * unfiltered list.
     */
    private static final int[][] SERVICES = {
            {R.string.bills_home, R.id.billsFragment}, {R.string.courier_home, R.id.couriersFragment},
            {R.string.trevelling_home, R.id.travellingFragment}, {R.string.news_home, R.id.newsFragment},
            {R.string.sim_home, R.id.simAndPackagesFragment}, {R.string.assembly_home, R.id.assemblyMembersFragment},
            {R.string.converter_home, R.id.convertersFragment}, {R.string.boards_home, R.id.boardsFragment},
            {R.string.land_home, R.id.landRecordFragment}, {R.string.driving_home, R.id.drivingFragment},
            {R.string.islam_home, R.id.islamFragment}, {R.string.fir_home, R.id.FIRFragment},
            {R.string.fbr_home, R.id.FBRFragment}, {R.string.cards_home, R.id.nationalCardsFragment},
            {R.string.domicile_home, R.id.domicileResultFragment}, {R.string.passport_home, R.id.passportResultFragment},
            {R.string.helplines_home, R.id.helplinesFragment}, {R.string.baldia_home, R.id.baldiaOnlineResultFragment},
            {R.string.moible_home, R.id.mobilePricesFragment}, {R.string.sports_home, R.id.sportsFragment},
            {R.string.books, R.id.booksFragment}, {R.string.jobs, R.id.jobsFragment}};

    /**
     * Entry i of allServices and entry i of allDestinations always describe the same service,
     * because both are filled in one loop.
     */
    private ArrayList<BilingualItem> allServices;
    private ArrayList<Integer> allDestinations;
    private ArrayList<BilingualItem> filteredServices;
    /**
     * Final and refilled in place, so the click listener always reads the latest filter result in
     * step with the adapter's rows.
     */
    private final ArrayList<Integer> filteredDestinations = new ArrayList<>();
    private HelplinesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        // Falls back to "en" when no language was saved; in that case both resource sets give the
        // same text and each row's two names match.
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");
        Resources english = LocaleHelper.setLocale(getActivity(), "en").getResources();
        Resources resources = LocaleHelper.setLocale(getActivity(), lang).getResources();
        allServices = new ArrayList<>();
        allDestinations = new ArrayList<>();
        for (int[] service : SERVICES) {
            allServices.add(new BilingualItem(resources.getString(service[0]), english.getString(service[0])));
            allDestinations.add(service[1]);
        }
        EditText searchInput = v.findViewById(R.id.search_input_search);
        searchInput.setHint(resources.getString(R.string.searchhome));
        RelativeLayout clearButton = v.findViewById(R.id.clear_text_search);
        RecyclerView recycler = v.findViewById(R.id.RecyclerView_search);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts as a copy of the full list, so an empty search box shows every service in table
        // order.
        filteredServices = new ArrayList<>(allServices);
        filteredDestinations.clear();
        filteredDestinations.addAll(allDestinations);
        adapter = new HelplinesAdapter(filteredServices);
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new HelplineTouchListener(getActivity(), recycler, new HelplineTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the filtered list: if only the third service matches,
                // position 0 navigates to the third service's destination, not the first's.
                Navigation.findNavController(requireView()).navigate(filteredDestinations.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lowercased and trimmed, so "  Bills " matches any label containing "bills". An
                // empty query matches every row, because contains("") is true.
                filterServices(editable.toString().toLowerCase().trim());
            }
        });
        // Clearing the text fires afterTextChanged, which refilters with an empty query and so
        // restores the full list.
        clearButton.setOnClickListener(view -> searchInput.getText().clear());
        return v;
    }

    private void filterServices(String text) {
        // A new list is built, leaving the list the adapter currently holds untouched until
        // filterList hands the new one over.
        filteredServices = new ArrayList<>();
        filteredDestinations.clear();
        for (int i = 0; i < allServices.size(); i++) {
            BilingualItem item = allServices.get(i);
            // Matching on either name lets an English query find services while the labels are
            // shown in another language.
            if (item.getPrimaryName().toLowerCase().contains(text) || item.getSecondaryName().toLowerCase().contains(text)) {
                filteredServices.add(item);
                filteredDestinations.add(allDestinations.get(i));
            }
        }
        adapter.filterList(filteredServices);
    }
}

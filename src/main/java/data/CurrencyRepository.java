/*
 * Holds one shared in-memory currency list. getInstance creates the single instance lazily, init
 * fills its list from two string arrays, and isDataAvailable reports whether init has added
 * anything.
 */
package data;

import android.content.Context;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

import model.CurrencyItem;

/**
 * The currency list, loaded once from R.array.currency_codes and R.array.currency_names.
 */
public class CurrencyRepository {

    private static CurrencyRepository instance;
    private final List<CurrencyItem> currencies = new ArrayList<>();

    public static CurrencyRepository getInstance() {
        if (instance == null) {
            instance = new CurrencyRepository();
        }
        return instance;
    }

    public void init(Context context) {
        String[] codes = context.getResources().getStringArray(R.array.currency_codes);
        String[] names = context.getResources().getStringArray(R.array.currency_names);
        // Clearing first lets a second init replace the list instead of appending duplicates.
        currencies.clear();
        // Codes and names pair by index; names must be at least as long as codes, or names[i]
        // throws.
        for (int i = 0; i < codes.length; i++) {
            currencies.add(new CurrencyItem(codes[i], names[i]));
        }
    }

    public boolean isDataAvailable() {
        return !currencies.isEmpty();
    }

    public List<CurrencyItem> getCurrencies() {
        return currencies;
    }
}

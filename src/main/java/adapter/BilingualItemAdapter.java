/*
 * Shows BilingualItem entries in a list, one per row, using the platform's single-line layout,
 * which displays each item's toString text.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import helplines.BilingualItem;

public class BilingualItemAdapter extends ArrayAdapter<BilingualItem> {

    public BilingualItemAdapter(Context context, List<BilingualItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}

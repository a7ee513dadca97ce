/*
 * Binds each BilingualItem's primary name into a helpline_item row. The adapter keeps whatever
 * list it is given by reference, and filterList swaps that reference and redraws.
 */
package helplines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

/**
 * Rows of names for the helplines list and the home search; filterList swaps the shown list.
 */
public class HelplinesAdapter extends RecyclerView.Adapter<HelplinesAdapter.ViewHolder> {

    private ArrayList<BilingualItem> items;

    public HelplinesAdapter(ArrayList<BilingualItem> items) {
        this.items = items;
    }

    /**
     * The filtered list becomes the adapter's own, so the caller keeps the full list to restore it
     * later. notifyDataSetChanged redraws every row, as no per-item difference is computed.
     */
    public void filterList(ArrayList<BilingualItem> filtered) {
        items = filtered;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.helpline_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the primary (English) name is bound; the Urdu name is not shown.
        holder.name.setText(items.get(position).getPrimaryName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_helpline_name);
        }
    }
}

/*
 * RecyclerView adapter that inflates a helpline_item row per Helpline and shows its English name;
 * the urdu field is never bound.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

/**
 * Rows of the old helpline list; the activity swaps items while searching.
 */
public class HelplineAdapter extends RecyclerView.Adapter<HelplineAdapter.ViewHolder> {
    /**
     * Public so the list activity can swap in a filtered list; the adapter never calls a notify
     * method itself, so a new list appears only after one is called from outside.
     */
    public ArrayList<Helpline> items;

    public HelplineAdapter(ArrayList<Helpline> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.helpline_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name is set, and it is the text that HelplineItemClickListener later matches
        // on.
        holder.name.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.tv_helpline_name);
        }
    }
}

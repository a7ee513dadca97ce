/*
 * Adapts a list of HelplineItem to RecyclerView tiles. onCreateViewHolder inflates
 * helpline_grid_item through the stored context, ViewHolder looks up the three views once per
 * tile, and onBindViewHolder copies an item's icon resource and both texts into them. The list is
 * kept by reference, not copied, so later changes by the caller appear only once the adapter is
 * notified.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.mobile.eservices.pakistan.registration.simcheck.bills.models.HelplineItem;

import java.util.ArrayList;

/**
 * Tiles of the old helpline grid: icon, English and Urdu name.
 */
public class HelplineAdapter extends RecyclerView.Adapter<HelplineAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HelplineItem> items;

    public HelplineAdapter(Context context, ArrayList<HelplineItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the item layout's params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.helpline_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount() minus 1, so the index is
        // always in range.
        HelplineItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        holder.urdu.setText(item.urdu);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name, urdu;

        ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.img_helpline);
            name = v.findViewById(R.id.tv_helpline_name);
            urdu = v.findViewById(R.id.tv_helpline_urdu);
        }
    }
}

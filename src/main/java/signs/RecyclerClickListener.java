/*
 * Shows each SignItem's drawable in an item_traffic_sign row. Tapping any image sends the same
 * local broadcast, action close_img with extra close set to "1". A receiver registered with
 * LocalBroadcastManager for that action therefore reacts the same whichever sign was tapped.
 */
package signs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

public class RecyclerClickListener extends RecyclerView.Adapter<RecyclerClickListener.SignHolder> {
    private final ArrayList<SignItem> signs;

    public RecyclerClickListener(ArrayList<SignItem> signs) {
        this.signs = signs;
    }

    @NonNull
    @Override
    public SignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignHolder holder, int position) {
        holder.image.setImageResource(signs.get(position).getImage());
        // The listener is set again on every bind, replacing the one left from the holder's
        // previous position; the broadcast carries no position.
        holder.image.setOnClickListener(v -> LocalBroadcastManager.getInstance(v.getContext())
                .sendBroadcast(new Intent("close_img").putExtra("close", "1")));
    }

    @Override
    public int getItemCount() {
        return signs.size();
    }

    static class SignHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        SignHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_sign);
        }
    }
}

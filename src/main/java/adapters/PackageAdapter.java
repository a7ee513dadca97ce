/*
 * Binds each PackageItem to one package_item row. Name, code and validity are shown as given.
 * Price, on-net, off-net, SMS and internet are each passed as the single argument to their own
 * format string resource. The list is held by reference, so rows change only when the adapter is
 * notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

import models.PackageItem;

/**
 * Package rows for the operator pages.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {

    private final ArrayList<PackageItem> packages;
    private final Context context;

    public PackageAdapter(ArrayList<PackageItem> packages, Context context) {
        this.packages = packages;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's. attachToRoot is false so
        // that RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        holder.name.setText(item.getName());
        // Each format resource needs a placeholder that fits its getter's value; a placeholder of
        // the wrong type throws when the row is bound.
        holder.price.setText(context.getString(R.string.pkg_price, item.getPrice()));
        holder.onNet.setText(context.getString(R.string.pkg_onnet, item.getOnNet()));
        holder.offNet.setText(context.getString(R.string.pkg_offnet, item.getOffNet()));
        holder.sms.setText(context.getString(R.string.pkg_sms, item.getSms()));
        holder.internet.setText(context.getString(R.string.pkg_internet, item.getInternet()));
        holder.code.setText(item.getCode());
        holder.validity.setText(item.getValidity());
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binding a recycled row makes no findViewById
         * calls.
         */
        final TextView name, price, onNet, offNet, sms, internet, code, validity;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.tv_pkg_name);
            price = v.findViewById(R.id.tv_pkg_price);
            onNet = v.findViewById(R.id.tv_pkg_onnet);
            offNet = v.findViewById(R.id.tv_pkg_offnet);
            sms = v.findViewById(R.id.tv_pkg_sms);
            internet = v.findViewById(R.id.tv_pkg_internet);
            code = v.findViewById(R.id.tv_pkg_code);
            validity = v.findViewById(R.id.tv_pkg_validity);
        }
    }
}

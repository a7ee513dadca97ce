/*
 * Shows a list of CurrencyItem values in a dialog and reports the tapped item to a listener. The
 * caller hands in the title and items through setData and the listener through setListener before
 * the dialog is shown, since onCreateDialog reads these fields when it builds the AlertDialog. The
 * window is then sized relative to the screen in onResume.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.CurrencyItem;

public class ItemPickerDialog extends DialogFragment {

  private ItemPickerListener listener;

  public static interface ItemPickerListener {
    public void onItemClick(CurrencyItem item, int position);
  }

  private String title;
  private List<CurrencyItem> items;
  AlertDialog.Builder builder;

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
    Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(R.drawable.round_corners);

    Objects.requireNonNull(getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)); // hide title
    return inflater.inflate(R.layout.created_file_dialog, container, false);

  }

  @Override
  public void onResume() {
    super.onResume();
    // Get screen width and height in pixels
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
    // Both sizes are fractions of the screen, truncated by the cast: on a 1080 by 2400 pixel
    // screen the dialog is 864 by 1680.
    int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);

    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    // A dim amount of 1 is the darkest setting, and FLAG_DIM_BEHIND is what makes the window apply
    // it.
    params.dimAmount = 1;
    getDialog().getWindow().setAttributes(params);
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getDialog().getWindow().setLayout(width, height);

  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    // Without setData the list starts empty, so the adapter and the click handler share one
    // non-null list.
    if (items == null) {
      items = new ArrayList<>();
    }
    ArrayAdapter<CurrencyItem> arrayAdapter = new ArrayAdapter<>(getActivity(),
      android.R.layout.simple_list_item_1, items);
    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
          // which is the tapped row's index in the same list the adapter shows, so it picks the
          // matching item.
          listener.onItemClick(items.get(which), which);
        }
      }
    });
    return builder.create();

  }


  public void setData(String title, List<CurrencyItem> items) {
    this.title = title;
    this.items = items;
  }


  @Override
  public Dialog getDialog() {
    return super.getDialog();
  }

  public void setListener(ItemPickerListener listener) {
    this.listener = listener;
  }
}

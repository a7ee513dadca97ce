/*
 * Shows BilingualItem entries in a dialog through a BilingualItemAdapter and passes the tapped
 * item's name and index to a listener. Title and items come from setData and the listener from
 * setListener, and must be set before onCreateDialog builds the AlertDialog. The adapter subclass
 * colours the row at selectedPosition differently from the rest, and onResume fixes the width to
 * 80% of the screen with the height following the content.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapter.BilingualItemAdapter;
import helplines.BilingualItem;

public class SpinnerPickerDialog extends DialogFragment {

  private SpinnerPickerListener listener;
  /**
   * Row index drawn with the highlight colour; starts at the first row.
   */
  int selectedPosition = 0;

  public interface SpinnerPickerListener {
    public void onItemClick(String item, int position);
  }

  private String title;
  private List<BilingualItem> items;
  AlertDialog.Builder builder;
  BilingualItemAdapter adapter;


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
    // Get screen width in pixels
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);

    // The width is 80% of the screen truncated to whole pixels, so 1080 wide gives 864, while the
    // height wraps the content; a dim amount of 1 is the darkest and applies because
    // FLAG_DIM_BEHIND is set.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.dimAmount = 1;
    getDialog().getWindow().setAttributes(params);
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    if (items == null) {
      items = new ArrayList<>();
    }
    adapter = new BilingualItemAdapter(getActivity(),
      items) {
      @Override
      public View getDropDownView(int position, View convertView,
                                  ViewGroup parent) {
        // Passing null rather than convertView hands the super call no recycled row, and the
        // colour below is always set on whichever view it returns.
        View view = super.getDropDownView(position, null, parent);

        // highlight the selected row
        if (position == selectedPosition) {
          view.setBackgroundColor(getResources().getColor(R.color.lightergray));
        } else {
          view.setBackgroundColor(getResources().getColor(R.color.white));
        }
        return view;
      }
    };

    adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item_quran);


    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
          // Only the item's name reaches the listener, together with its index in the list given
          // to setData.
          listener.onItemClick(items.get(which).getName(), which);
        }
      }
    });



    return builder.create();

  }


  public void setData(String title, List<BilingualItem> items) {
    this.title = title;
    this.items = items;
  }


  @Override
  public Dialog getDialog() {
    return super.getDialog();
  }

  public void setListener(SpinnerPickerListener listener) {
    this.listener = listener;
  }
}

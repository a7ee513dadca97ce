/*
 * Shows a list of strings in a dialog and passes the tapped string and its index to a listener.
 * Title and items normally come from setData before showing; onSaveInstanceState also writes them
 * to the Bundle, so when the fragment is recreated without setData, onCreateDialog reads them back
 * from there. The window is widened to 80% of the screen in onResume.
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

public class StringPickerDialog extends DialogFragment {

  private StringPickerListener listener;

  public static interface StringPickerListener {
    public void onItemClick(String item, int position);
  }

  private String title;
  private List<String> items;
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
    // Get screen width in pixels
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);

    // A 1080 pixel wide screen gives 864 after truncation; the height follows the content, and a
    // dim amount of 1 takes effect because FLAG_DIM_BEHIND is set.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.dimAmount = 1;
    getDialog().getWindow().setAttributes(params);
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved values are used only when setData has not filled items, so data set on this instance
    // wins over the Bundle.
    if (items == null && savedInstanceState != null) {
      title = savedInstanceState.getString("title");
      items = savedInstanceState.getStringArrayList("items");
    }
    builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
      android.R.layout.simple_list_item_1, items);
    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
          listener.onItemClick(items.get(which), which);
        }
      }
    });
    return builder.create();

  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("title", title);
    if (items != null) {
      // The list is copied into an ArrayList because putStringArrayList takes only that type; a
      // null list is not stored, so the key is absent on restore.
      outState.putStringArrayList("items", new ArrayList<>(items));
    }
  }


  public void setData(String title, List<String> items) {
    this.title = title;
    this.items = items;
  }


  @Override
  public Dialog getDialog() {
    return super.getDialog();
  }

  public void setListener(StringPickerListener listener) {
    this.listener = listener;
  }
}

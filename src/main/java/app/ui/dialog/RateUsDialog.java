/*
 * Shows a rating dialog with cancel and later buttons and a star bar, and reports each outcome to
 * a RateUsCallback before dismissing itself. The callback comes only through the one-argument
 * constructor; an instance built with the no-argument constructor has none and is dismissed in
 * onCreate. onViewCreated wires the buttons and the star listener, and onResume narrows the width
 * set in onCreateView.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.CustomRatingView;

public class RateUsDialog extends DialogFragment {

  private RateUsCallback callback;

  private TextView cancelButton;
  private TextView laterButton;


  public RateUsDialog() {
  }

  public RateUsDialog(RateUsCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (callback == null) {
      dismiss();
    }
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.rateus_dialog, container, false);
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.round_corners);
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    return view;

  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume runs after onCreateView, so this 90% width replaces the full width set there; a
    // 1080 pixel wide screen gives 972.
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

    getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    cancelButton = view.findViewById(R.id.cancel);
    laterButton = view.findViewById(R.id.later);
    CustomRatingView customRatingView = view.findViewById(R.id.customRatingBar);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.onCancel();
        dismiss();
      }
    });
    laterButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.onLater();
        dismiss();
      }
    });

    customRatingView.setOnStarChangeListener(new CustomRatingView.OnStarChangeListener() {
      @Override
      public void onStarChanged(CustomRatingView ratingView, float value) {

        // The star value is truncated, so 3.5 counts as 3 and is a low rating, while 4 or more is
        // high; zero closes the dialog without calling back, and values outside 0 to 5 match no
        // case and leave it open.
        switch ((int) value) {
          case 0:
            dismiss();
            break;

          case 1:
          case 2:
          case 3:
            callback.onRated(false);
            dismiss();
            break;


          case 4:
          case 5:
            try {
              callback.onRated(true);
            } catch (android.content.ActivityNotFoundException anfe) {
              callback.onRated(true);
            }
            dismiss();
            break;
        }
      }


    });

  }
}

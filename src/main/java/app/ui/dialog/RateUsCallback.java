/*
 * Outcomes RateUsDialog reports: dismissed, rated low or high, or postponed.
 */
package app.ui.dialog;

public interface RateUsCallback {

  void onCancel();

  void onRated(Boolean highRating);

  void onLater();
}

/*
 * Routes the rating dialog's result back into AllServicesFragment: a high rating opens the store
 * listing, a low rating sends feedback email, and later or cancel do nothing.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

class RateUsCallback implements app.ui.dialog.RateUsCallback {
    final AllServicesFragment fragment;

    @Override
    public void onRated(Boolean highRating) {
        if (highRating) {
            fragment.openPlayStoreListing();
        } else {
            fragment.sendFeedbackEmail();
        }
    }

    @Override
    public void onLater() {
    }

    @Override
    public void onCancel() {
    }

    RateUsCallback(AllServicesFragment fragment) {
        this.fragment = fragment;
    }
}

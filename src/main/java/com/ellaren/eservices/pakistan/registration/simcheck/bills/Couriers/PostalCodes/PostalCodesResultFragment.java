/*
 * Hands WebPageFragment a fixed postcode lookup page address and changes no other inherited
 * setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.PostalCodes;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class PostalCodesResultFragment extends WebPageFragment {
    public PostalCodesResultFragment() {
        super("https://www.pakpost.gov.pk/postcode.php");
    }
}

/*
 * Hands WebPageFragment a fixed technical education board site address and changes nothing else.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.SBTEKarachiBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class SBTEKarachiBoardFragment extends WebPageFragment {
    public SBTEKarachiBoardFragment() {
        super("https://www.sbte.edu.pk/");
    }
}

/*
 * Hands WebPageFragment a fixed live cricket score page address and changes nothing else.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.Espn;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class EspnFragment extends WebPageFragment {
    public EspnFragment() {
        super("https://www.espncricinfo.com/live-cricket-score");
    }
}

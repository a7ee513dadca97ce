/*
 * Hands WebPageFragment a fixed assembly members page address and changes no other setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.SindhAssembly;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class SindhAssemblyResultFragment extends WebPageFragment {
    public SindhAssemblyResultFragment() {
        super("https://www.pas.gov.pk/members/");
    }
}

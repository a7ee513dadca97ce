/*
 * Builds a package page from PackageData's offerNames14, prices14, limits35 to limits38,
 * ussdCodes14 and validities14, passed to PackagePage in that order.
 */
package ufone;

import offers.PackageData;
import offers.PackagePage;

public class UfonePostpaidPage extends PackagePage {
    public UfonePostpaidPage() {
        super(PackageData.offerNames14, PackageData.prices14, PackageData.limits35, PackageData.limits36,
                PackageData.limits37, PackageData.limits38, PackageData.ussdCodes14, PackageData.validities14);
    }
}

/*
 * Builds a package page from PackageData's offerNames12, prices12, zeroValues19, zeroValues20,
 * limits29, zeroValues21, ussdCodes12 and validities12, in that constructor order.
 */
package ufone;

import offers.PackageData;
import offers.PackagePage;

public class UfoneSmsPage extends PackagePage {
    public UfoneSmsPage() {
        super(PackageData.offerNames12, PackageData.prices12, PackageData.zeroValues19, PackageData.zeroValues20,
                PackageData.limits29, PackageData.zeroValues21, PackageData.ussdCodes12, PackageData.validities12);
    }
}

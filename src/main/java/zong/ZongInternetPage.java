/*
 * Builds a package page by passing PackageData's offerNames21, prices21, zeroValues35 to
 * zeroValues37, limits52, ussdCodes20 and validities20 to PackagePage's constructor.
 */
package zong;

import offers.PackageData;
import offers.PackagePage;

public class ZongInternetPage extends PackagePage {
    public ZongInternetPage() {
        super(PackageData.offerNames21, PackageData.prices21, PackageData.zeroValues35, PackageData.zeroValues36,
                PackageData.zeroValues37, PackageData.limits52, PackageData.ussdCodes20, PackageData.validities20);
    }
}

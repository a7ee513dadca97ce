/*
 * Builds a package page from PackageData's offerNames19, prices19, limits47 to limits50,
 * ussdCodes19 and validities18, passed to PackagePage in that order.
 */
package zong;

import offers.PackageData;
import offers.PackagePage;

public class ZongCallPage extends PackagePage {
    public ZongCallPage() {
        super(PackageData.offerNames19, PackageData.prices19, PackageData.limits47, PackageData.limits48,
                PackageData.limits49, PackageData.limits50, PackageData.ussdCodes19, PackageData.validities18);
    }
}

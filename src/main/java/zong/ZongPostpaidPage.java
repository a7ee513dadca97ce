/*
 * Builds a package page from offerNames18, prices18, zeroValues31, limits44 to limits46,
 * ussdCodes18, and renewalTypes1 in the last constructor slot.
 */
package zong;

import offers.PackageData;
import offers.PackagePage;

public class ZongPostpaidPage extends PackagePage {
    public ZongPostpaidPage() {
        super(PackageData.offerNames18, PackageData.prices18, PackageData.zeroValues31, PackageData.limits44,
                PackageData.limits45, PackageData.limits46, PackageData.ussdCodes18, PackageData.renewalTypes1);
    }
}

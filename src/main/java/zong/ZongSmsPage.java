/*
 * Builds a package page from offerNames17, prices17, limits40, zeroValues30, limits41, limits43,
 * ussdCodes17 and validities17, in that constructor order.
 */
package zong;

import offers.PackageData;
import offers.PackagePage;

public class ZongSmsPage extends PackagePage {
    public ZongSmsPage() {
        super(PackageData.offerNames17, PackageData.prices17, PackageData.limits40, PackageData.zeroValues30,
                PackageData.limits41, PackageData.limits43, PackageData.ussdCodes17, PackageData.validities17);
    }
}

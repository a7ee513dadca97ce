/*
 * Builds a package page from PackageData's offerNames20, prices20, zeroValues32 to zeroValues34,
 * limits51, emptyValues1 in the seventh slot and validities19.
 */
package zong;

import offers.PackageData;
import offers.PackagePage;

public class ZongDevice4GPage extends PackagePage {
    public ZongDevice4GPage() {
        super(PackageData.offerNames20, PackageData.prices20, PackageData.zeroValues32, PackageData.zeroValues33,
                PackageData.zeroValues34, PackageData.limits51, PackageData.emptyValues1, PackageData.validities19);
    }
}

/*
 * Fills PackagePage with PackageData's group 9 arrays: limits23 on-net, limits24 off-net,
 * zeroValues12 SMS and limits25 internet.
 */
package telenor;

import offers.PackageData;
import offers.PackagePage;

public class TelenorPostpaidPage extends PackagePage {
    public TelenorPostpaidPage() {
        super(PackageData.offerNames9, PackageData.prices9, PackageData.limits23, PackageData.limits24,
                PackageData.zeroValues12, PackageData.limits25, PackageData.ussdCodes9, PackageData.validities9);
    }
}

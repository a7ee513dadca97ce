/*
 * Fills PackagePage with PackageData's group 10 arrays, using zeroValues13 to 15 for on-net,
 * off-net and SMS and limits27 for internet.
 */
package telenor;

import offers.PackageData;
import offers.PackagePage;

public class TelenorDevice4GPage extends PackagePage {
    public TelenorDevice4GPage() {
        super(PackageData.offerNames10, PackageData.prices10, PackageData.zeroValues13, PackageData.zeroValues14,
                PackageData.zeroValues15, PackageData.limits27, PackageData.ussdCodes10, PackageData.validities10);
    }
}

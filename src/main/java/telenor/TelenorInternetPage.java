/*
 * Fills PackagePage with PackageData's group 11 arrays, using zeroValues16 to 18 for on-net,
 * off-net and SMS and limits28 for internet.
 */
package telenor;

import offers.PackageData;
import offers.PackagePage;

public class TelenorInternetPage extends PackagePage {
    public TelenorInternetPage() {
        super(PackageData.offerNames11, PackageData.prices11, PackageData.zeroValues16, PackageData.zeroValues17,
                PackageData.zeroValues18, PackageData.limits28, PackageData.ussdCodes11, PackageData.validities11);
    }
}

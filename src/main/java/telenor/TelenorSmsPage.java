/*
 * Fills PackagePage with PackageData's group 7 arrays: zeroValues10 on-net, zeroValues9x off-net,
 * limits18 SMS and zeroValues11 internet.
 */
package telenor;

import offers.PackageData;
import offers.PackagePage;

public class TelenorSmsPage extends PackagePage {
    public TelenorSmsPage() {
        super(PackageData.offerNames7, PackageData.prices7, PackageData.zeroValues10, PackageData.zeroValues9x,
                PackageData.limits18, PackageData.zeroValues11, PackageData.ussdCodes7, PackageData.validities7);
    }
}

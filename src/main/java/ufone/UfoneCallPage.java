/*
 * Fills PackagePage with PackageData's group 13 arrays: limits30 on-net, zeroValues22 off-net,
 * zeroValues23 SMS and limits31 internet.
 */
package ufone;

import offers.PackageData;
import offers.PackagePage;

public class UfoneCallPage extends PackagePage {
    public UfoneCallPage() {
        super(PackageData.offerNames13, PackageData.prices13, PackageData.limits30, PackageData.zeroValues22,
                PackageData.zeroValues23, PackageData.limits31, PackageData.ussdCodes13, PackageData.validities13);
    }
}

/*
 * Builds a package page by passing PackageData's offerNames16, prices16, zeroValues27 to
 * zeroValues29, limits39, ussdCodes16 and validities16 to PackagePage's constructor.
 */
package ufone;

import offers.PackageData;
import offers.PackagePage;

public class UfoneInternetPage extends PackagePage {
    public UfoneInternetPage() {
        super(PackageData.offerNames16, PackageData.prices16, PackageData.zeroValues27, PackageData.zeroValues28,
                PackageData.zeroValues29, PackageData.limits39, PackageData.ussdCodes16, PackageData.validities16);
    }
}

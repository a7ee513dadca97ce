/*
 * Builds a package page by passing PackageData's offerNames15, prices15, zeroValues24 to
 * zeroValues26, limits42, ussdCodes15 and validities15 to PackagePage's constructor.
 */
package ufone;

import offers.PackageData;
import offers.PackagePage;

public class UfoneDevice4GPage extends PackagePage {
    public UfoneDevice4GPage() {
        super(PackageData.offerNames15, PackageData.prices15, PackageData.zeroValues24, PackageData.zeroValues25,
                PackageData.zeroValues26, PackageData.limits42, PackageData.ussdCodes15, PackageData.validities15);
    }
}

/*
 * Fills PackagePage with PackageData's group 8 arrays, passing limits19 to limits22 as the on-net,
 * off-net, SMS and internet columns.
 */
package telenor;

import offers.PackageData;
import offers.PackagePage;

public class TelenorCallPage extends PackagePage {
    public TelenorCallPage() {
        super(PackageData.offerNames8, PackageData.prices8, PackageData.limits19, PackageData.limits20,
                PackageData.limits21, PackageData.limits22, PackageData.ussdCodes8, PackageData.validities8);
    }
}

// Stand-in for Google Mobile Ads AdActivity (play-services-ads); the stand-in ads never start it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

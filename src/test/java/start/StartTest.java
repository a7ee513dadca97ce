package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.SplashScreen;
import com.ellaren.eservices.Splash_Second;
import com.ellaren.eservices.IntroScreens.IntroScreensActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent tapGetStarted() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent second = shadowOf(splash).getNextStartedActivity();
        assertEquals(Splash_Second.class.getName(), second.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(Splash_Second.class, second).setup().get();
        View button = activity.findViewById(R.id.getstrarted);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsIntroThenHomeAfterward() {
        Intent intro = tapGetStarted();
        assertEquals(IntroScreensActivity.class.getName(), intro.getComponent().getClassName());
        Activity introActivity = Robolectric.buildActivity(IntroScreensActivity.class, intro).setup().get();
        introActivity.findViewById(R.id.btn_skip).performClick();
        Intent home = shadowOf(introActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        Intent next = tapGetStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void urduSwitchRelabelsHomeTiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView bills = activity.findViewById(R.id.txt_bills);
        assertEquals("Bills", bills.getText().toString());
        activity.findViewById(R.id.urdu_drawer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("بل", bills.getText().toString());
        assertEquals("ur", activity.getSharedPreferences("lang_select", 0).getString("lang", null));
    }

    @Test
    public void drawerOpensAboutDisclaimerAndPrivacy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.about_drawer, R.id.disclaimer_drawer, R.id.privacy_drawer}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
    }
}

package services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each web service opens its site from its home tile (through its menu). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private MainActivity activity;
    private NavController nav;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Clicks the tiles from home, returns the page the WebView loads, and goes home again. */
    private String open(int... tiles) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int tile : tiles) {
            activity.findViewById(tile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        nav.popBackStack(R.id.homeScreenFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        return url;
    }

    @Test
    public void domicileAndFbr() {
        assertEquals("https://domicile.punjab.gov.pk/", open(R.id.btn_domicile));
        assertEquals("https://e.fbr.gov.pk/ATL/", open(R.id.btn_fbr_inquiry, R.id.btn_taxpayer_incometax));
        assertEquals("https://e.fbr.gov.pk/esbn/Service.aspx?PID=IwP4kaZzfcIWbRSddjDoyw==",
                open(R.id.btn_fbr_inquiry, R.id.btn_taxpayer_ajk));
        assertEquals("https://e.fbr.gov.pk/esbn/Verification?PID=cz%20eFNpwZQn/LVn%20ABOe2Q==#",
                open(R.id.btn_fbr_inquiry, R.id.btn_ntn));
    }

    @Test
    public void assemblyMembers() {
        int home = R.id.btn_assembly_members;
        assertEquals("http://na.gov.pk/en/all_members.php", open(home, R.id.btn_national_assembly));
        assertEquals("https://www.pap.gov.pk/members/listing/en", open(home, R.id.btn_punjab_assembly));
        assertEquals("https://www.pas.gov.pk/members/", open(home, R.id.btn_sindh_assembly));
        assertEquals("https://www.pakp.gov.pk/members-directory/picture-index/", open(home, R.id.btn_kpk_assembly));
        assertEquals("http://pabalochistan.gov.pk/new/memberspage/", open(home, R.id.btn_balochistan_assembly));
        assertEquals("https://gba.gov.pk/members/", open(home, R.id.btn_gilgit_assembly));
        assertEquals("https://ajkassembly.gok.pk/", open(home, R.id.btn_ajk_assembly));
    }

    @Test
    public void booksAndJobs() {
        assertEquals("https://besturdubooks.net/", open(R.id.btn_books, R.id.btn_islamicbooks));
        assertEquals("http://kitaabghar.com/", open(R.id.btn_books, R.id.btn_urdunovels));
        assertEquals("https://pdfbooksfree.pk/", open(R.id.btn_books, R.id.btn_pakvirtuallib));
        assertEquals("https://aynrand.org/students/free-books/", open(R.id.btn_books, R.id.btn_freeebooks));
        assertEquals("https://www.jobz.pk/", open(R.id.btn_jobs, R.id.btn_jobzpk));
        assertEquals("https://paperpk.jobz.pk/", open(R.id.btn_jobs, R.id.btn_paperpk));
        assertEquals("https://pk.indeed.com/", open(R.id.btn_jobs, R.id.btn_indeed));
        assertEquals("https://www.rozee.pk/", open(R.id.btn_jobs, R.id.btn_rozee));
    }

    @Test
    public void landRecords() {
        int home = R.id.btn_land_records;
        assertEquals("https://sindhzameen.gos.pk/", open(home, R.id.btn_sindh_land_record));
        assertEquals("https://onlinefard.punjab-zameen.gov.pk/",
                open(home, R.id.btn_punjab_land_record, R.id.btn_online_fard));
        assertEquals("https://ams.punjab-zameen.gov.pk/Customer_Appointment.aspx",
                open(home, R.id.btn_punjab_land_record, R.id.btn_book_appointment));
    }

    @Test
    public void sports() {
        int home = R.id.btn_sports;
        assertEquals("https://www.geosuper.tv/live", open(home, R.id.btn_geoSuper_live));
        assertEquals("https://www.tensports.com.pk/live/", open(home, R.id.btn_tenSports_live));
        assertEquals("https://www.espncricinfo.com/live-cricket-score", open(home, R.id.btn_espnScore));
        assertEquals("https://www.psl-t20.com/", open(home, R.id.btn_pslNews));
        assertEquals("https://www.ptvsports.pk/", open(home, R.id.btn_ptvSports));
        assertEquals("https://www.khilari.com/", open(home, R.id.btn_khilariCom));
    }

    @Test
    public void prizeBondScreensAreInTheGraph() {
        nav.navigate(R.id.resultPrizebondFragment);
        assertEquals("http://savings.gov.pk/draw-search/", open());
        nav.navigate(R.id.schedulePrizebondFragment);
        assertEquals("http://savings.gov.pk/schedule/", open());
        nav.navigate(R.id.resultDownloadFragment);
        assertEquals("http://savings.gov.pk/download-draws/", open());
    }
}

/*
 * Shows eight news-category cards under a toolbar and a banner ad; onCreate wires each card
 * through openOnClick, whose listener logs to eventTracker and then starts the matching category
 * screen. eventTracker is created in onCreate, so it exists before any card can be tapped. Back
 * and the toolbar's home arrow share one path that restarts MainActivity and closes this task's
 * screens.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.BalochiNews.BalochiNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.CPEC.CPECNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.EnglishNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.PSLNews.PSLNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.PashtuNews.PashtuNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.PunjabiNews.PunjabiNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.SindhiNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ellaren.eservices.utils.AnalyticsLogger;

/**
 * Menu of news categories. Each card logs an analytics event and opens its screen; back returns to
 * MainActivity.
 */
public class NewsActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read by every card listener at click time, never when the listener
     * is attached.
     */
    public AnalyticsLogger eventTracker;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: MainActivity is started with CLEAR_TOP and NEW_TASK,
        // and finishAffinity then finishes this activity and those below it in the task that share
        // its affinity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The home arrow shown here reports android.R.id.home, which onOptionsItemSelected turns
        // into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, this);
        eventTracker = new AnalyticsLogger(this);

        // Each call ties a card id to a target screen and to the word used in its analytics keys;
        // a new category needs a CardView with that id in activity_news.
        openOnClick(R.id.btn_english_news, EnglishNewsActivity.class, "english");
        openOnClick(R.id.btn_urdu_news, UrduNewsActivity.class, "urdu");
        openOnClick(R.id.btn_sindhi_news, SindhiNewsActivity.class, "sindhi");
        openOnClick(R.id.btn_punjabi_news, PunjabiNewsActivity.class, "punjabi");
        openOnClick(R.id.btn_balochi_news, BalochiNewsActivity.class, "balochi");
        openOnClick(R.id.btn_cpec_news, CPECNewsActivity.class, "cpec");
        openOnClick(R.id.btn_psl, PSLNewsActivity.class, "psl");
        openOnClick(R.id.btn_pashtu_news, PashtuNewsActivity.class, "pashtu");
    }

    /**
     * cardId must name a CardView in the current layout, or findViewById returns null and
     * setOnClickListener throws; target and name are final so the anonymous listener can capture
     * them.
     */
    private void openOnClick(int cardId, final Class<?> target, final String name) {
        CardView card = findViewById(cardId);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For name "urdu" this logs "urduParam", "urduData" and "News_urdu", and only then
                // starts the category screen.
                eventTracker.trackEvent(name + "Param", name + "Data", "News_" + name);
                startActivity(new Intent(NewsActivity.this, target));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Routing the up arrow to onBackPressed keeps both exits identical; returning true marks
        // the item as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

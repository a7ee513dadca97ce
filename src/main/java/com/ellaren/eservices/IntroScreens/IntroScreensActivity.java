/*
 * Runs a five-page onboarding pager where the user picks English or Urdu before reaching the main
 * screen, and sends users who have launched before straight to the main screen. onCreate binds the
 * views, wires the language, go and skip buttons, fills slideLayouts, and only then attaches
 * IntroPagerAdapter and the page listener, since both read slideLayouts. Each page change goes to
 * showSlide, which rebuilds the dot indicator and switches which slide texts and layouts are
 * visible. Leaving through the go or skip button clears the first-launch flag in SessionStore, so
 * later launches bypass this screen.
 */
package com.ellaren.eservices.IntroScreens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;
import prefs.SessionStore;

public class IntroScreensActivity extends AppCompatActivity {
    private AnalyticsLogger tracker;
    private SessionStore session;
    /**
     * Created in onCreate with an interstitial loaded straight away, so that goToMain can hand its
     * intent to it later.
     */
    AdManager navigator;
    private ViewPager viewPager;
    private IntroPagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    /**
     * Replaced with a new array on every showSlide call, one bullet view per slide.
     */
    private TextView dots[];
    /**
     * Page layouts in pager order; its length sets the page count, the number of dots and which
     * index is treated as the last slide.
     */
    private int[] slideLayouts;
    private TextView skipButton;
    private LinearLayout firstSlideLayout;
    private TextView englishButton;
    private TextView urduButton;
    private TextView letsGoButton;
    private LinearLayout lastSlideLayout;
    /**
     * These five texts are looked up from the activity layout, not from the pager pages, and
     * applyLocale rewrites them; slide1Text's visibility is never changed here, while showSlide
     * shows the other four one at a time.
     */
    private TextView slide1Text;
    private TextView slide2Text;
    private TextView slide3Text;
    private TextView slide4Text;
    private TextView slide5Text;

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            showSlide(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Rebuilds the dot row from scratch rather than recolouring existing dots, so the count always
     * matches slideLayouts. Every dot takes the inactive colour indexed by the current position,
     * and the selected dot takes the active colour at that index, so both colour arrays need at
     * least as many entries as there are slides.
     */
    private void showSlide(int position) {

        dots = new TextView[slideLayouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {

            dots[i] = new TextView(this);
            // &#8226; is the HTML entity for a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[position]);
            dotsLayout.addView(dots[i]);
        }

        // The length check only guards an empty slide list; position must still be a valid index.
        if (dots.length > 0) dots[position].setTextColor(colorsActive[position]);

        // Page 0 fades in firstSlideLayout and hides the middle texts; pages 1 to 3 show only
        // their own text; the last page fades in lastSlideLayout with slide5Text. With five
        // layouts the final branch matches position 4, and a position matching no branch leaves
        // visibility as it was.
        if (position == 0) {
            firstSlideLayout.setVisibility(View.VISIBLE);
            lastSlideLayout.setVisibility(View.GONE);
            firstSlideLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            slide2Text.setVisibility(View.GONE);
            slide3Text.setVisibility(View.GONE);
            slide4Text.setVisibility(View.GONE);
            slide5Text.setVisibility(View.GONE);
        } else if (position == 1) {
            slide2Text.setVisibility(View.VISIBLE);
            slide3Text.setVisibility(View.GONE);
            slide4Text.setVisibility(View.GONE);
            slide5Text.setVisibility(View.GONE);
            firstSlideLayout.setVisibility(View.GONE);
            lastSlideLayout.setVisibility(View.GONE);
        } else if (position == 2) {
            slide2Text.setVisibility(View.GONE);
            slide3Text.setVisibility(View.VISIBLE);
            slide4Text.setVisibility(View.GONE);
            slide5Text.setVisibility(View.GONE);
            firstSlideLayout.setVisibility(View.GONE);
            lastSlideLayout.setVisibility(View.GONE);
        } else if (position == 3) {
            slide2Text.setVisibility(View.GONE);
            slide3Text.setVisibility(View.GONE);
            slide4Text.setVisibility(View.VISIBLE);
            slide5Text.setVisibility(View.GONE);
            firstSlideLayout.setVisibility(View.GONE);
            lastSlideLayout.setVisibility(View.GONE);
        } else if (position == slideLayouts.length - 1) {
            firstSlideLayout.setVisibility(View.GONE);
            lastSlideLayout.setVisibility(View.VISIBLE);
            lastSlideLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            slide2Text.setVisibility(View.GONE);
            slide3Text.setVisibility(View.GONE);
            slide4Text.setVisibility(View.GONE);
            slide5Text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * From API 23 the bar is white and the light-status-bar flag switches its icons to dark; below
     * that the two-argument getColor is unavailable and the flag has no effect, so a black bar is
     * used instead.
     */
    private void configureStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        }
    }

    /**
     * Logs the event and clears the first-launch flag before leaving, so the next start skips the
     * intro. NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, so pressing
     * back there does not come back to this screen.
     */
    private void goToMain() {
        tracker.trackEvent("homeParam", "homeData", "new_Intro_Home");
        session.setFirstLaunch(false);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigator.startActivityWithAd(intent);
        finish();
    }

    /**
     * LocaleHelper returns a context for the chosen language, and the strings are read from that
     * context's resources, so the slide texts switch at once without recreating the activity. Only
     * these five texts change; other labels keep their current language.
     */
    private void applyLocale(Context context, String language) {

        context = LocaleHelper.setLocale(context, language);
        Resources resources = context.getResources();
        slide1Text.setText(resources.getString(R.string.introslide1));
        slide2Text.setText(resources.getString(R.string.introslide2));
        slide3Text.setText(resources.getString(R.string.introslide3));
        slide4Text.setText(resources.getString(R.string.introslide4));
        slide5Text.setText(resources.getString(R.string.introslide5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        navigator = new AdManager(this);
        navigator.loadInterstitial();
        tracker = new AnalyticsLogger(this);
        session = new SessionStore(this);
        // finish only marks the activity to close, so the rest of onCreate still runs after this
        // redirect.
        if (!session.isFirstLaunch()) {
            goToMain();
            finish();
        }
        // Performs the same status bar setup as configureStatusBar, here before the layout is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        }

        setContentView(R.layout.activity_intro_screens);

        // The chosen language is stored under key lang in the lang_select preferences; both
        // language buttons share this one editor, and apply writes in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("lang_select", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();


        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        firstSlideLayout = findViewById(R.id.linear1_introScreens);
        lastSlideLayout = findViewById(R.id.linear2_introScreens);
        letsGoButton = findViewById(R.id.lets_Go);
        englishButton = findViewById(R.id.english_introScreens);
        urduButton = findViewById(R.id.urdu_introScreens);
        slide1Text = findViewById(R.id.txt_slide1);
        slide2Text = findViewById(R.id.txt_slide2);
        slide3Text = findViewById(R.id.txt_slide3);
        slide4Text = findViewById(R.id.txt_slide4);
        slide5Text = findViewById(R.id.txt_slide5);
        // English starts out looking selected, with its button filled and Urdu outlined, but
        // nothing is saved to preferences until a language button is tapped.
        firstSlideLayout.setVisibility(View.VISIBLE);
        lastSlideLayout.setVisibility(View.GONE);
        firstSlideLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        englishButton.setBackground(getResources().getDrawable(R.drawable.ovale_solid_primary_50dp));
        englishButton.setTextColor(getResources().getColor(R.color.white));
        urduButton.setBackground(getResources().getDrawable(R.drawable.ovale_stroke_50dp));
        urduButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Restyles itself as filled and then leaves through goToMain, which clears the
        // first-launch flag and passes the intent to the ad manager.
        letsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                letsGoButton.setBackground(getResources().getDrawable(R.drawable.ovale_solid_primary_50dp));
                letsGoButton.setTextColor(getResources().getColor(R.color.white));
                goToMain();
                finish();
            }
        });
        // Swaps the filled and outlined styles between the two language buttons, reloads the slide
        // texts in English and saves "en".
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("englishParam", "englishData", "new_Intro_Urdu_English");
                englishButton.setBackground(getResources().getDrawable(R.drawable.ovale_solid_primary_50dp));
                englishButton.setTextColor(getResources().getColor(R.color.white));
                urduButton.setBackground(getResources().getDrawable(R.drawable.ovale_stroke_50dp));
                urduButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                applyLocale(IntroScreensActivity.this, "en");
                editor.putString("lang", "en");
                editor.apply();
            }
        });
        // Mirrors the English handler: Urdu becomes the filled button, the slide texts reload in
        // Urdu and "ur" is saved.
        urduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("urduParam", "urduData", "new_Intro_English_Urdu");
                urduButton.setBackground(getResources().getDrawable(R.drawable.ovale_solid_primary_50dp));
                urduButton.setTextColor(getResources().getColor(R.color.white));
                englishButton.setBackground(getResources().getDrawable(R.drawable.ovale_stroke_50dp));
                englishButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                applyLocale(IntroScreensActivity.this, "ur");

                editor.putString("lang", "ur");
                editor.apply();
            }
        });
        // Must be filled before showSlide and the adapter run, since both index into it.
        slideLayouts = new int[]{
                R.layout.intro_slide1,
                R.layout.intro_slide2,
                R.layout.intro_slide3,
                R.layout.intro_slide4,
                R.layout.intro_slide5};
        // Draws the first dot row and page 0 state directly, because the listener is attached
        // afterwards and only reacts to later page changes.
        showSlide(0);
        configureStatusBar();
        pagerAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Unlike goToMain, skip uses a plain startActivity with no ad and no task flags, after
        // clearing the first-launch flag.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.trackEvent("skipParam", "skipData", "new_Intro_Skip");
                session.setFirstLaunch(false);
                Intent introIntent = new Intent(IntroScreensActivity.this, MainActivity.class);
                startActivity(introIntent);
                IntroScreensActivity.this.finish();
            }
        });
    }

    /**
     * Inflates one page per entry in slideLayouts as the pager asks for it and removes it when the
     * pager drops it. The inflated view is itself the key object returned to the pager, which is
     * why isViewFromObject compares by identity.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false because the view is added to the container on the next line;
            // attaching it twice would throw.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}

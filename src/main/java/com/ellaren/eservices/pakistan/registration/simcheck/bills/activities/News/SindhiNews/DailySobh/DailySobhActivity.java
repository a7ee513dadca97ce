/*
 * Loads one fixed website into a WebView in the bill_detail layout, showing the wait layout and
 * Lottie animation until a page finishes loading. Any link the page follows is handed to
 * WebPageActivity.openLink. Back and the toolbar Up arrow both step back in WebView history when
 * possible, and otherwise restart SindhiNewsActivity and finish every activity in this affinity.
 * The WebView is destroyed in onDestroy.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailySobh;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.SindhiNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class DailySobhActivity extends AppCompatActivity
{
	public WebView webView;
	public String url = "https://dailysobh.com/";
	public LottieAnimationView loadingAnimation;
	public RelativeLayout waitLayout;
	public LinearLayout webViewContainer;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bill_detail);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		webView = findViewById(R.id.webview);
		loadingAnimation=findViewById(R.id.loading);
		waitLayout = findViewById(R.id.waitLayout);
		webViewContainer = findViewById(R.id.webview_contatiner);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		// Together with wide viewport and overview mode, a 1 percent initial scale makes the page
		// open zoomed out to fit the width; pinch zoom remains without on-screen controls.
		webView.setInitialScale(1);
		// Wiping cache and history first means a fresh fetch and canGoBack starting false, so the
		// first back press exits the screen.
		webView.clearCache(true);
		webView.clearHistory();
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				// Called for every page that finishes, so these calls repeat harmlessly after the
				// first.
				webViewContainer.setVisibility(View.VISIBLE);
				waitLayout.setVisibility(View.GONE);
				loadingAnimation.cancelAnimation();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Web links load in this WebView; other schemes (tel:, mailto:, share links)
				// go to the app that handles them.
				WebPageActivity.openLink(view, url);
				// True means the WebView does not load the URL on its own; openLink decides every
				// navigation.
				return true;
			}
		});

		webView.loadUrl(url);
	}
	
	@Override
	public void onBackPressed()
	{
		if (webView != null && webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			Intent intent = new Intent(this,SindhiNewsActivity.class);
			// CLEAR_TOP brings back an existing SindhiNewsActivity in the stack, and
			// finishAffinity closes this screen and the others in its affinity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finishAffinity();
		}
	}

	@Override
	public void onDestroy()
	{
		if (webView != null)
		{
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
		if (itemId == android.R.id.home)
		{
			if (webView != null && webView.canGoBack())
			{
				webView.goBack();
			}
			else
			{
				Intent intent = new Intent(this,SindhiNewsActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finishAffinity();
			}
			// True reports Up as handled so the default Up behaviour is skipped.
			return true;
		}
		return super.onOptionsItemSelected(item);
    }


}

/*
 * Android activity that hosts the game view with an AdMob banner pinned under it. It implements
 * Nraceinterface so game code can share the store link, show or hide the banner, show an
 * interstitial, open the store page, or move to MoreApps. The game receives this activity in the
 * Nitrocar constructor and calls back through those methods.
 */
package com.drabenor.three.salman;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drabenor.three.salman.GameManage.Nraceinterface;

public class AndroidLauncher extends AndroidApplication implements Nraceinterface {

	/**
	 * Text sent by Appshare; the package is written out here, while directlink reads it at run
	 * time.
	 */
	String link = "https://play.google.com/store/apps/details?id="+"com.drabenor.three.salman";
	InterstitialAd adMobInterstitial;
	AdRequest adRequest;
	AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		View gameView = initializeForView(new Nitrocar(this),config);
		layout.addView(gameView);
		adRequest = new AdRequest.Builder().build();
		mAdView = createAdView();
		mAdView.loadAd(adRequest);
		// Added after the game view, so the banner is drawn on top of it at the bottom.
		layout.addView(mAdView, getAdParams());
		setContentView(layout);


		// The interstitial is only created here; IntetalAd loads it for the first time.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.adMob_interstitial));
		MyCustomGCM.myGCM(AndroidLauncher.this, "NCRacing", "Nitro Car Racing (as)");
	}

	private AdView createAdView() {
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getAdMobUnitId());
		return adView;
	}
	private String getAdMobUnitId() {
			return getString(R.string.ad_banner);
	}

	private RelativeLayout.LayoutParams getAdParams() {
		RelativeLayout.LayoutParams params =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		return params;
	}

	@Override
	public void Appshare() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, link);
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}

	@Override
	public void bannerad() {
		  // View changes must run on the Android UI thread, while game code calls these methods
		  // from the libGDX render thread.
		  runOnUiThread(new Runnable() {
			  @Override
			  public void run() {
				  mAdView.setVisibility(View.VISIBLE);

			  }
		  });
	}

	@Override
	public void hidebannerad() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.GONE);

			}
		});
	}

	@Override
	public void IntetalAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The first call only starts a load, and only if a network is active. A later call
				// shows the ad once loading has finished. With no network and no loaded ad,
				// nothing happens.
				if(null != adMobInterstitial) {
					if (adMobInterstitial.isLoaded()) {
						adMobInterstitial.show();
					} else if (!adMobInterstitial.isLoaded() && ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
						adMobInterstitial.loadAd(adRequest);
					}
				}
			}
		});
	}

	@Override
	public void directlink() {
		Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		myAppLinkToMarket.addFlags(
				Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		// The market: scheme needs an installed store app. Without one, ActivityNotFoundException
		// falls back to the web page for the same package.
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
		}
	}

	@Override
	public void moreapp() {
		Intent i = new Intent(AndroidLauncher.this,MoreApps.class);
		startActivity(i);
		// Finishes this activity, so the game closes; the iv_no button in MoreApps starts a new
		// AndroidLauncher.
		finish();
	}
}

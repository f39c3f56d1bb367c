/*
 * Checks the Android launcher under Robolectric. start() brings the activity up the way the system
 * would and feeds the GL thread a first surface change, so the game builds its menu. Each test
 * then calls one platform method and inspects the intent, view or ad state it produced.
 * Main-looper idling follows calls whose work is posted to the UI thread.
 */
package com.drabenor.three.salman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.drabenor.three.salman.Screen.ManuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Starts the launcher as Android does, then runs the GL thread's first surface change. */
	static AndroidLauncher start() {
		// Gives every media source a 1000 ms duration and no preparation delay, so the music
		// players the game creates can be prepared and played.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
		// An accelerometer is registered before the activity starts and resumes, so one exists
		// when the game reads the tilt.
		shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		AndroidLauncher launcher = controller.start().postCreate(null).resume().visible().get();
		GL20 gl = GL20Stub.create();
		// The GL object is installed as both Gdx.gl and Gdx.gl20 before the surface change, which
		// makes the game's first GL calls. It must also implement GL10 for that call.
		Gdx.gl = Gdx.gl20 = gl;
		((AndroidGraphics) launcher.getGraphics()).onSurfaceChanged((GL10) gl, 480, 800);
		// Runs the tasks posted to the main thread during startup, so their views are in place
		// before any test checks them.
		shadowOf(Looper.getMainLooper()).idle();
		return launcher;
	}

	static Game game(AndroidLauncher launcher) {
		return (Game) launcher.getApplicationListener();
	}

	@Test
	public void startShowsTheMenu() {
		AndroidLauncher launcher = start();
		// The content view's first child is the layout that holds the game view at index 0 and the
		// banner at index 1.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		View banner = layout.getChildAt(1);
		assertTrue(game(launcher).getScreen() instanceof ManuScreen);
		assertEquals(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
		assertEquals(launcher.mAdView, banner);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		System.out.println("started: " + launcher.getClass().getSimpleName() + " showing " + game(launcher).getScreen().getClass().getSimpleName()
				+ ", game view " + layout.getChildAt(0).getClass().getSimpleName() + ", banner at the bottom, visible");
	}

	@Test
	public void shareSendsTheStoreLink() {
		AndroidLauncher launcher = start();
		launcher.Appshare();
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.drabenor.three.salman", intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheMarketPageOrTheWebPage() {
		AndroidLauncher launcher = start();
		// With activity checking on, starting an intent that no installed activity takes fails
		// instead of passing silently, so only addresses with a handler can open.
		shadowOf(launcher.getApplication()).checkActivities(true);
		String web = "http://play.google.com/store/apps/details?id=com.drabenor.three.salman";
		handle(launcher, web);
		// Only the web address has a handler at this point, so directlink must fall back to it.
		// Once the market address also gains a handler, the next call opens the market address.
		launcher.directlink();
		assertEquals(web, shadowOf(launcher).getNextStartedActivity().getDataString());
		handle(launcher, "market://details?id=com.drabenor.three.salman");
		launcher.directlink();
		assertEquals("market://details?id=com.drabenor.three.salman", shadowOf(launcher).getNextStartedActivity().getDataString());
	}

	/** Installs an activity that takes ACTION_VIEW of that address. */
	private static void handle(AndroidLauncher launcher, String address) {
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		handler.activityInfo.packageName = "viewer";
		handler.activityInfo.name = "Viewer";
		shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), handler);
	}

	@Test
	public void bannerHidesAndShowsAndTheInterstitialLoadsThenShows() {
		AndroidLauncher launcher = start();
		launcher.hidebannerad();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.mAdView.getVisibility());
		launcher.bannerad();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.mAdView.getVisibility());

		ConnectivityManager connectivity = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is saved here so it can be restored after the offline call.
		android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		launcher.IntetalAd();
		shadowOf(Looper.getMainLooper()).idle();
		// With no active network the interstitial does not load. Once online, the next call loads
		// it, and the call after that shows the loaded ad, which then no longer reports loaded.
		assertFalse(launcher.adMobInterstitial.isLoaded());
		shadowOf(connectivity).setActiveNetworkInfo(network);
		launcher.IntetalAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(launcher.adMobInterstitial.isLoaded());
		launcher.IntetalAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(launcher.adMobInterstitial.isLoaded());
	}

	@Test
	public void moreappOpensMoreAppsAndFinishes() {
		AndroidLauncher launcher = start();
		launcher.moreapp();
		assertEquals(MoreApps.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		// moreapp also finishes the launcher, so the more-apps page replaces it.
		assertTrue(launcher.isFinishing());
	}
}

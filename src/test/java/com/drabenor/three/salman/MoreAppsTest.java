/*
 * Opens the more-apps page against a local HTTP server started over a temporary folder of logo
 * files. It then checks the grid, a tap on a logo, the exit prompt and a failed fetch. The
 * standard Java proxy properties route the app's plain HTTP requests to that server, and fetched()
 * polls until the progress view hides.
 */
package com.drabenor.three.salman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	HttpServer server;

	/** Opens MoreApps from the launcher's moreapp(), fetching through the list server's stand-in. */
	MoreApps open(boolean serverUp) throws Exception {
		for (String logo : new String[] {"com.game.one.png", "com.game.three.png", "com.game.two.png", "comappstore.png"}) {
			// One real PNG from the assets is copied under each logo name, so every logo decodes
			// as an image.
			Files.copy(new File("src/main/assets/Ncar/ncar1.png").toPath(), new File(folder.getRoot(), logo).toPath());
		}
		server = AppListServer.start(folder.getRoot(), 0);
		// The proxy properties send each plain HTTP request to this server's port, whatever host
		// the app names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		if (!serverUp) {
			// Stopping the server leaves the proxy pointing at a closed port, so the fetch fails.
			server.stop(0);
		}
		CC.testflag = true;
		AndroidLauncher launcher = LauncherTest.start();
		launcher.moreapp();
		// The page is built from the very intent that moreapp started, and setup() takes it
		// through create, start and resume.
		return Robolectric.buildActivity(MoreApps.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
	}

	/** Waits until the fetch has shown its result. */
	static MoreApps fetched(MoreApps moreApps) throws Exception {
		// Waits up to 100 times for 50 ms, about five seconds in all. Each wait is followed by
		// running the posted main-thread work, so the fetch result can reach the views.
		for (int i = 0; i < 100 && moreApps.googleProgress.getVisibility() != View.GONE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return moreApps;
	}

	@After
	public void stop() {
		server.stop(0);
		// Clearing the proxy lets later tests reach the network directly.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void fetchedAppsShowWithoutTheStoreAndATapOpensTheirPage() throws Exception {
		MoreApps moreApps = fetched(open(true));
		assertEquals(3, moreApps.gridView.getAdapter().getCount());
		ImageView logo = (ImageView) moreApps.gridView.getAdapter().getView(1, null, moreApps.gridView);
		// The logo image loads on its own, so this also polls for up to about five seconds.
		for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(logo.getDrawable());
		moreApps.gridView.performItemClick(logo, 1, 1);
		assertEquals("market://details?id=com.game.three", shadowOf(moreApps).getNextStartedActivity().getDataString());

		// a later visit offline shows the list already fetched
		ConnectivityManager connectivity = (ConnectivityManager) moreApps.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MoreApps again = Robolectric.buildActivity(MoreApps.class).setup().get();
		assertEquals(3, again.gridView.getAdapter().getCount());
	}

	@Test
	public void reopenedWhileTheFirstFetchRunsShowsTheList() throws Exception {
		// the fetches wait until the page has been left and opened again
		List<Runnable> fetches = new ArrayList<>();
		// AsyncTasks are queued in the list instead of run, so both pages open before any fetch
		// has finished.
		ShadowPausedAsyncTask.overrideExecutor(fetches::add);
		// Clearing the stored id list keeps an earlier test's result from being shown without a
		// fetch.
		MoreApps.moreId = null;
		open(true).iv_yes.performClick();
		MoreApps again = Robolectric.buildActivity(MoreApps.class).setup().get();
		// Because the size is read on each pass, fetches queued by earlier ones also run.
		for (int i = 0; i < fetches.size(); i++) {
			fetches.get(i).run();
		}
		assertEquals(3, fetched(again).gridView.getAdapter().getCount());
	}

	@Test
	public void noComesBackYesClosesBackStays() throws Exception {
		MoreApps moreApps = fetched(open(true));
		moreApps.onBackPressed();
		assertFalse(moreApps.isFinishing());
		moreApps.iv_yes.performClick();
		assertTrue(moreApps.isFinishing());
		// Yes only closes the page and starts nothing else.
		assertNull(shadowOf(moreApps).getNextStartedActivity());
		MoreApps other = Robolectric.buildActivity(MoreApps.class).setup().get();
		other.iv_no.performClick();
		assertEquals(AndroidLauncher.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}

	@Test
	public void failedFetchLeavesAnEmptyGrid() throws Exception {
		MoreApps moreApps = fetched(open(false));
		assertEquals(View.GONE, moreApps.googleProgress.getVisibility());
		assertNull(moreApps.gridView.getAdapter());
		assertTrue(MoreApps.moreId.isEmpty());
	}
}

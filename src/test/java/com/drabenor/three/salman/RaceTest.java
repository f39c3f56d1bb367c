/*
 * Plays real races through the menu, steering by sending accelerometer events and advancing the
 * game with fixed 1/30 s frames. It checks the scoring, the crash handling with its best score and
 * label, the return to the menu with its ads, and the road limits. JUnit builds a new instance per
 * test, so each test gets its own launcher.
 */
package com.drabenor.three.salman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.drabenor.three.salman.Actor.GameLabel;
import com.drabenor.three.salman.Actor.HealthBar;
import com.drabenor.three.salman.Actor.PlayerNcar;
import com.drabenor.three.salman.Actor.ScoreAdd;
import com.drabenor.three.salman.Actor.Scorebord;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Stategame;
import com.drabenor.three.salman.Screen.ManuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	AndroidLauncher launcher = LauncherTest.start();

	/** Tilts the phone: positive x steers left. */
	void tilt(float x) {
		SensorManager sensors = (SensorManager) launcher.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
				sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {x, 0, 9.8f}).build());
	}

	/** Renders frames of 1/30 s until the test holds, or the seconds run out. */
	boolean frames(float seconds, java.util.function.BooleanSupplier until) {
		// Runs at most seconds times 30 frames and stops early once the condition holds, so a
		// budget of 1/30 s runs one frame.
		for (int i = 0; i < seconds * 30 && !until.getAsBoolean(); i++) {
			LauncherTest.game(launcher).getScreen().render(1 / 30f);
		}
		return until.getAsBoolean();
	}

	static <T extends Actor> T find(Stage stage, Class<T> type) {
		// Only the stage root's direct children are searched, and the first match wins.
		for (Actor actor : stage.getActors()) {
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
		}
		return null;
	}

	@Test
	public void passedCarsAddTheBonusAndACrashKeepsTheBestScore() {
		// with this seed the first cars come down the lanes that the car, kept on the left, passes
		MathUtils.random.setSeed(2);
		MenuTest.tap(MenuTest.PLAY);
		// Showing the race screen made its stage the input processor, so the stage is read back
		// from there.
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		Scorebord scorebord = find(stage, Scorebord.class);
		// The count is taken after the race is built, so any texture created later by cars or
		// labels would change it.
		int textures = Texture.getNumManagedTextures();
		// Runs the posted banner hide before its visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.mAdView.getVisibility());
		tilt(9.8f);
		assertTrue(frames(10, () -> find(stage, ScoreAdd.class) != null));
		int score = scorebord.getScore();
		// One more frame runs before the score is read again.
		frames(1 / 30f, () -> false);
		assertTrue(scorebord.getScore() >= score + 10);

		assertTrue(frames(60, () -> GameManager.getInstance().getGameState() == Stategame.PAUSE));
		// The stored best equals this race's score, because the first race beats the default of 0.
		assertEquals(scorebord.getScore(), Gdx.app.getPreferences("preferences").getInteger("highscore"));
		assertNotNull(find(stage, GameLabel.class));
		// the cars and labels share the textures loaded at the start
		assertEquals(textures, Texture.getNumManagedTextures());
		// The three-second pause delay fits within 3.1 s of frames, about 93 of them.
		assertTrue(frames(3.1f, () -> LauncherTest.game(launcher).getScreen() instanceof ManuScreen));
		shadowOf(Looper.getMainLooper()).idle();
		// Returning to the menu requests the interstitial, and the menu shows the banner again.
		assertTrue(launcher.adMobInterstitial.isLoaded());
		assertEquals(View.VISIBLE, launcher.mAdView.getVisibility());

		// a race that does not beat the best score shows no label
		Gdx.app.getPreferences("preferences").putInteger("highscore", 100000).flush();
		MenuTest.tap(MenuTest.PLAY);
		Stage next = (Stage) Gdx.input.getInputProcessor();
		assertTrue(frames(60, () -> GameManager.getInstance().getGameState() == Stategame.PAUSE));
		assertNull(find(next, GameLabel.class));
		assertEquals(100000, Gdx.app.getPreferences("preferences").getInteger("highscore"));
	}

	@Test
	public void steeringKeepsTheCarOnTheRoadAndTouchingBoosts() throws Exception {
		MenuTest.tap(MenuTest.PLAY);
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		PlayerNcar player = find(stage, PlayerNcar.class);
		tilt(9.8f);
		frames(0.5f, () -> false);
		// A full left tilt holds the car at the road's left edge, x 40.
		assertEquals(40, player.getBounds().x, 0);
		tilt(-9.8f);
		((AndroidGraphics) launcher.getGraphics()).getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
		frames(0.5f, () -> false);
		assertEquals(360, player.getBounds().x, 0);
		assertFalse(GameManager.getInstance().getGameState() == Stategame.PAUSE);
		// the boost fills the bar
		Field progress = HealthBar.class.getDeclaredField("progress");
		progress.setAccessible(true);
		assertTrue(progress.getFloat(find(stage, HealthBar.class)) > 0.05f);
	}
}

/*
 * Drives the menu through touch and key events on the game's input processor. It checks that each
 * button reaches the launcher and that the music button toggles both the saved choice and the
 * playback.
 */
package com.drabenor.three.salman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.drabenor.three.salman.Actor.Musicmanage;
import com.drabenor.three.salman.Screen.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Screen y counts down from 800. So 310 maps to stage y 490, inside Play (450 to 530); 420
	 * maps to 380 in Share, 530 to 270 in Rate, and 670 to 130 in the music button (80 to 180).
	 */
	static final int PLAY = 310, SHARE = 420, RATE = 530, MUSIC = 670;

	/** Taps the screen (480 by 800, y down) at the middle of the menu's column. */
	static void tap(int y) {
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown(240, y, 0, 0);
		input.touchUp(240, y, 0, 0);
	}

	@Test
	public void menuButtonsReachTheLauncher() {
		AndroidLauncher launcher = LauncherTest.start();
		tap(SHARE);
		assertEquals("android.intent.action.SEND", shadowOf(launcher).getNextStartedActivity().getAction());
		tap(RATE);
		assertEquals("market://details?id=com.drabenor.three.salman", shadowOf(launcher).getNextStartedActivity().getDataString());
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
		assertEquals(MoreApps.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		// Play is tapped last because it swaps the screen and the input processor with it.
		tap(PLAY);
		assertTrue(LauncherTest.game(launcher).getScreen() instanceof GameScreen);
	}

	@Test
	public void musicButtonFlipsTheSavedChoiceAndTheMusic() throws Exception {
		AndroidLauncher launcher = LauncherTest.start();
		Field field = Musicmanage.class.getDeclaredField("runmusic");
		field.setAccessible(true);
		Music music = (Music) field.get(null);
		LauncherTest.game(launcher).getScreen().render(0.1f);
		assertTrue(music.isPlaying());
		tap(MUSIC);
		LauncherTest.game(launcher).getScreen().render(0.1f);
		// Each read uses the opposite of the expected value as its default, so the check passes
		// only if the choice was really saved.
		assertFalse(Gdx.app.getPreferences("preferences").getBoolean(Musicmanage.MUSIC_ON_PREFERENCE, true));
		assertFalse(music.isPlaying());
		tap(MUSIC);
		LauncherTest.game(launcher).getScreen().render(0.1f);
		assertTrue(Gdx.app.getPreferences("preferences").getBoolean(Musicmanage.MUSIC_ON_PREFERENCE, false));
		assertTrue(music.isPlaying());
	}
}

/*
 * Holds the drive and crash sounds and a sound on/off preference. playsound loops the drive sound
 * at the volume last passed to setVolume, stopsound stops it, setHitsound plays the crash sound
 * once, and touched flips the stored preference.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class SoundManage extends Button {

    /**
     * Built when the class loads, and building it loads both sounds, so the class must not be used
     * before the audio system is ready.
     */
    public static SoundManage soundmanage = new SoundManage();
    private static final String SOUND_ON_PREFERENCE = "on";
    /**
     * Static and shared by every instance; it stays 0, which is silent, until setVolume is called.
     */
    private static float Volume;
    Preferences preferences;

    public SoundManage getsoundmange()
    {
        return soundmanage;
    }

    Sound racesound;
    Sound hitsound;

    public SoundManage() {

        racesound=  Gdx.audio.newSound(Gdx.files.internal("Data/drivesound.mp3"));
        hitsound=Gdx.audio.newSound(Gdx.files.internal("Data/hitsound.mp3"));

    }

    public void setHitsound() {
        hitsound.play();
    }


    @Override
    public void act(float delta) {
        super.act(delta);


    }

    public void setVolume(float volume) {

        Volume = volume;
    }

    public void playsound() {
        // One looping playback at the raised pitch.
        racesound.loop(Volume, 2f, 0);
    }

    public void stopsound() {
        // Stops every playing instance of the drive sound.
        racesound.stop();
    }

    private void saveBoolean(String key, boolean value) {
        Preferences preferences = getpreferences();
        preferences.putBoolean(key, value);
        // Without flush the change might not be written to storage.
        preferences.flush();
    }

    private Preferences getpreferences() {
        return Gdx.app.getPreferences("preferences");
    }

    private void soundonpref() {

        saveBoolean(
                SOUND_ON_PREFERENCE, true);
    }
    private  void soundoffpref() {

        saveBoolean(SOUND_ON_PREFERENCE, false);
    }

    public void touched() {

        Preferences prefs = getpreferences();
        // A missing key counts as on, so the first call stores off.
        if (prefs.getBoolean(SOUND_ON_PREFERENCE, true)) {
            soundoffpref();
        } else {

            soundonpref();
        }
    }
}

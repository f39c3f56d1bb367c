/*
 * Button that both shows and enforces a music on/off setting, stored under the key "On" in the
 * "preferences" store. A click runs touched, which flips the stored value, then swaps the button
 * image. act reads the stored value every frame and plays or pauses the looping track to match, so
 * playback follows the saved value from the next frame on.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.drabenor.three.salman.GameManage.Assetmanage;

    public class Musicmanage extends Button {
        /**
         * Built when the class is first used, so Gdx and the Assetmanage music textures must
         * already be set up. Each construction also replaces the shared runmusic.
         */
        public static Musicmanage musicmanage = new Musicmanage();
        private static Music runmusic;
        public static String MUSIC_ON_PREFERENCE = "On";
        Skin skin;
    //Play game screen background music
        public Musicmanage(){
            skin = new Skin();
            skin.add("on", Assetmanage.musicon);
            skin.add("off", Assetmanage.musicoff);
            runmusic = Gdx.audio.newMusic(Gdx.files.internal("Data/GameMenu.mp3"));
            logmusicbtn();

            addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    touched();
                    logmusicbtn();
                }
            });
        }

        public Musicmanage getMusicInstance(){
            return musicmanage;
        }

    // method for determinig on basis of preference whether to play music or stop music
        @Override
        public void act(float delta) {
            super.act(delta);
            // A missing key reads as true here. The else branch is reached only when false is
            // stored, and it then always pauses. While the value is true, Playonmusic runs every
            // frame.
            if (getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true)) {
                Playonmusic();
            } else if (!getPreferences().getBoolean(MUSIC_ON_PREFERENCE, false)) {
                Stopmusic();
            }

        }

    //Music on/off button graphic
    private void logmusicbtn () {
        ButtonStyle style = new ButtonStyle();
        style.up = skin.getDrawable(getmusic());
        setStyle(style);
    }

    // show button type according to music on/off preference
        public String getmusic(){
            // Defaults to true, so before the first click the button shows the "on" image.
            boolean musicon = getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true);
            return musicon ? "on" : "off";
        }

        // start running music
        public void Playonmusic() {
            runmusic.setLooping(true);
            runmusic.play();
        }

     // preference
        private Preferences getPreferences() {
            return Gdx.app.getPreferences("preferences");
        }

     // preference boolean values
        private void saveBoolean(String key, boolean bool) {
            Preferences preferences = getPreferences();
            preferences.putBoolean(key, bool);
            // flush persists the value so it survives a restart.
            preferences.flush();
        }

        // store the music preference as off
        private void setMusicOffPreference() {
            saveBoolean(MUSIC_ON_PREFERENCE, false);
        }

        // store the music preference as on
        private void setMusicOnPreference() {
            saveBoolean(MUSIC_ON_PREFERENCE, true);
        }

        // stop music  method
        public void Stopmusic() {
            runmusic.pause();
        }

     // function for on/off music button click event
        public void touched() {
            // Stores the opposite of the current value. The immediate play or pause below is
            // followed by act, which applies the newly stored value on the next frame.
            if (getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true)) {
                setMusicOffPreference();
                Playonmusic();
            } else {
                setMusicOnPreference();
                Stopmusic();
            }
        }
    }

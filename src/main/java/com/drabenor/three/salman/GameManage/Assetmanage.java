package com.drabenor.three.salman.GameManage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Textures and the font shared by the screens and actors; lond() must run before any of them is
 * built.
 */
public class Assetmanage {
    /**
     * Shared by every screen and actor, and never disposed here; lond() fills them all in one
     * pass.
     */
    public static Texture ncar, ncar1, ncarhit, road, platform, speedmeter, greenpo, highscorelabel;
    public static Texture s40, s60, s100, musicon, musicoff, play, share, rate;
    public static Texture[] enemyncar, motivatelabel;
    public static BitmapFont bitmapFont;

    public static void lond() {
        // player car, its boost image and its crash image
        ncar = load("Ncar/player.png");
        ncar1 = load("Ncar/playerboost.png");
        ncarhit = load("Ncar/playerhit.png");
        road = load("Data/road.png");
        platform = load("Platform/platform.png");
        speedmeter = load("Data/speedmeter.png");
        greenpo = load("Data/greenpo.png");
        highscorelabel = load("Data/highscorelabel.png");
        s40 = load("Data/s40.png");
        s60 = load("Data/s60.png");
        s100 = load("Data/s100.png");
        musicon = load("Data/musicon.png");
        musicoff = load("Data/musicoff.png");
        play = load("Data/play.png");
        share = load("Data/share.png");
        rate = load("Data/rate.png");
        // the enemy cars ncar1 to ncar7 and the motivational messages, shared by every car and label
        enemyncar = new Texture[7];
        for (int i = 0; i < 7; i++) {
            enemyncar[i] = load("Ncar/ncar" + (i + 1) + ".png");
        }
        motivatelabel = new Texture[3];
        for (int i = 0; i < 3; i++) {
            motivatelabel[i] = load("Platform/message" + (i + 1) + ".png");
        }
        // The no-argument BitmapFont uses the library's built-in font, so it needs no asset file.
        bitmapFont = new BitmapFont();
    }

    /**
     * Each call builds a new Texture, so calling lond() again loads every image a second time.
     */
    private static Texture load(String file) {
        return new Texture(Gdx.files.internal(file));
    }
}

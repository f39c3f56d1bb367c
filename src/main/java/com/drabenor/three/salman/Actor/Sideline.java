/*
 * Draws the two grass strips beside the road and scrolls them at a speed chosen by the same time
 * and touch rules as Road. The constructor builds two regions from one texture, mirroring the
 * right one. act picks the speed while the game is not paused, and draw scrolls both regions by
 * it.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Stategame;

public class Sideline extends Actor {


    private Texture line;
    private int numup ;

    TextureRegion region;
    TextureRegion region1;
    private float speed;
    private float timer;
    private int time;

    public Sideline() {
       updategrass();
    }
    public  void speedupdate(int numup) {

        this.numup= numup;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if(GameManager.getInstance().getGameState()!= Stategame.PAUSE) {
            // Starts at 0 and restarts at -1 at twice real time, so after the first half second
            // time counts seconds of unpaused play.
            timer += delta * 2;
            if (timer >= 1) {
                time++;
                timer = -1;
            }
            // Exactly 60 takes this first branch; 61 to 120 use the middle speeds and later ticks
            // the fastest, with touch always choosing the higher one.
            if (time <= 60) {
                if (Gdx.input.isTouched()) {
                    speed = 2.5f;
                } else {
                    speed = 1.0f;
                }

            } else if (time >= 60 && time <= 120) {

                if (Gdx.input.isTouched()) {
                    speed = 3f;
                } else {
                    speed = 1.5f;
                }

            } else if (Gdx.input.isTouched()) {
                speed = 3;
            } else
                speed = 2f;
        }

    }

    private void updategrass()
    {
        line= Assetmanage.platform;
        region = new TextureRegion(line);
        region1 = new TextureRegion(line);
        // The right-hand strip is mirrored so both sides face the road.
        region1.flip(true,false);
        // The wrap mode is set on the shared texture object, so any other region using it also
        // tiles when scrolled.
        line.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);


    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


        if (GameManager.getInstance().getGameState() != Stategame.PAUSE) {
            // Both regions scroll by the same amount so the two sides stay level.
            region.scroll(0, -Gdx.graphics.getDeltaTime() * speed);
            region1.scroll(0, -Gdx.graphics.getDeltaTime() * speed);

        }
        // The left strip covers x 0 to 40 and the right strip x 440 to 480, each 800 high.
        batch.draw(region, 0, 0, 40, 800);
        batch.draw(region1, 440, 0, 40, 800);


    }



}

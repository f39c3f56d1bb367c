/*
 * Draws the road strip and scrolls it at a speed set by elapsed unpaused time and touch. act
 * counts ticks while the game is not paused and picks the speed, and draw scrolls the texture
 * region by that speed and draws it in a fixed rectangle.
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

public class Road extends Actor {

    TextureRegion region;
    private float speed =0;
    private float timer;
    private int time;

    public Road() {


        region = new TextureRegion(Assetmanage.road);
        // Mirrored left to right.
        region.flip(true, false);
        // Repeat wrapping makes the scrolled region tile the texture instead of stretching its
        // edge.
        Assetmanage.road.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if(GameManager.getInstance().getGameState()!= Stategame.PAUSE) {
            // The timer runs at twice real time and restarts at -1, so after the first half second
            // time grows by one per second of play.
            timer += delta * 2;
            if (timer >= 1) {
                time++;
                timer = -1;
            }
            // The first test wins at exactly 60, so ticks 0 to 60 use the slow pair, 61 to 120 the
            // middle pair and later ticks the fastest; touching always gives the higher speed.
            if (time<=60)
            {
                if (Gdx.input.isTouched()) {
                    speed = 2.5f;
                } else {
                    speed = 1.0f;
                }

            }else
            if(time>=60 && time<=120)
            {
                if (Gdx.input.isTouched()) {
                    speed = 3f;
                } else {
                    speed = 1.5f;
                }
            }else
            if (Gdx.input.isTouched()){
                speed =3;
            }else
                speed = 2f;
        }




    }




    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


        if(GameManager.getInstance().getGameState()!= Stategame.PAUSE)
            region.scroll(0,-Gdx.graphics.getDeltaTime()*speed);

        // Fills x 40 to 440, the gap between the two sideline strips.
        batch.draw(region,40,0,400,800);



    }


}

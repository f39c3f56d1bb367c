/*
 * Draws a green bar at the fixed spot (250, 700) whose width grows while the screen is touched;
 * the actor's own position is not used for drawing.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;

public class HealthBar extends Actor {
    float  progress = 0f;
    private Texture loadingBar;

    public HealthBar(){
        setX(250);
        setY(700);
        setWidth(100);
        loadingBar = Assetmanage.greenpo;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(Gdx.input.isTouched()){
            // The bar fills over about three seconds of touching.
            progress +=  .005f;
        }
        // Width is progress times 100, e.g. progress 0.5 draws 50 px; nothing caps progress at 1.
        batch.draw(loadingBar, 250, 700, progress * getWidth(), 10);
    }
}

/*
 * Shows a speed sign briefly. The constructor fixes the value and the position, draw shows the
 * texture for 40, 60 or 100, and act removes the actor about half a second after it starts acting.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;

public class Speedcounter extends Actor {
    private Texture s40;
    private Texture s60;
    private Texture s100;
    /**
     * Only 40, 60 and 100 have a texture; any other value draws nothing.
     */
    private int spedd ;
    private BitmapFont bitmapFont;
    private boolean show =true;
    float timer;
    public Speedcounter( int value) {

        setWidth(200);
        setHeight(150);
        setX(200);
        setY(700);
        this.spedd= value;
        s40 = Assetmanage.s40;
        s60 = Assetmanage.s60;
        s100 = Assetmanage.s100;
        bitmapFont=Assetmanage.bitmapFont;

    }

    /**
     * Passing false hides the sign, but the actor still removes itself on time.
     */
    public void showNumber(boolean show) {
       this.show= show;
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer reaches 1 after 0.5 seconds, and the actor then removes itself.
        timer+= 2*delta;
        // The floor equals 1 while the timer is from 1 up to but not including 2.
        if(getint()==1){
            remove();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if(show) {
            if (spedd == 40) {
                // Drawn at (200, 700) at the texture's own size.
                batch.draw(s40, getX(), getY());

            } else if (spedd == 60) {
                batch.draw(s60, getX(), getY());
            } else if (spedd == 100) {
                batch.draw(s100, getX(), getY());
            }
        }
    }

    private int getint()
    {
        return (int)Math.floor(timer);
    }

}

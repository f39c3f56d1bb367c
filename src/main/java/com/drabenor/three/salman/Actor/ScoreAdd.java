package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.drabenor.three.salman.GameManage.Assetmanage;

/**
 * Floating "+value" label that removes itself after a few seconds.
 */
public class ScoreAdd extends Actor {

    private int addvalue;
    private BitmapFont bitmapFont;
    float timer;
    float y;

    public ScoreAdd(int addvalue) {

        setWidth(200);
        setHeight(150);
        setX(150);
        setY(200);
        this.addvalue=addvalue;
        addAction(Actions.sequence(Actions.moveTo(getX(),500,2.0f)));
        bitmapFont= Assetmanage.bitmapFont;

    }
    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer grows 5 per second, so the floor passes 3 after about 0.8 seconds and the label
        // is removed.
        timer+=5*delta;
        y+=1*delta;
        if(getint()>3)
        {
            remove();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The font is shared, so its color is set each time before drawing.
        bitmapFont.setColor(Color.GREEN);
        // Drawn at a fixed x with y equal to 250 times y, which rises about 250 pixels per second;
        // the moveTo action does not affect it.
        bitmapFont.draw(batch,addvalue+"+",200,250*y);

    }

    private int getint()
    {
        return (int)Math.floor(timer);
    }
}

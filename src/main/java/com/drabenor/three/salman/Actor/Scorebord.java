/*
 * Keeps and draws the running score. Each unpaused updatescore call adds delta plus any bonus held
 * in addvalue. addscore queues a bonus, the next act moves it into addvalue and clears the flag,
 * and the act after that sets addvalue back to 0. The floored score is drawn beside a meter
 * texture.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Stategame;

public class Scorebord extends Actor {
    Texture meter;
    private float score;
    private BitmapFont bitmapFont;
    int addvalue;
    int value;
    boolean add=false;

    public Scorebord() {

        meter= Assetmanage.speedmeter;
        score=0;
        bitmapFont= Assetmanage.bitmapFont;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // A queued bonus lasts for exactly one act cycle, so it counts once per updatescore call
        // made before the next act.
        if(add)
        {
            addvalue=value;
            add=false;
        }else
            addvalue=0;
    }

    public void updatescore(float delta) {

        if(GameManager.getInstance().getGameState()!= Stategame.PAUSE)
            score+=addvalue+delta;
    }

    /**
     * If add is false, value is stored but never reaches the score.
     */
    public void addscore(boolean add,int value)
    {
        this.add=add;
        this.value=value ;

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(meter,15,750);
        // The font is shared, so its color is set each time before drawing.
        bitmapFont.setColor(Color.ORANGE);
        bitmapFont.draw(batch,String.format("%d",getScore()),10,750);

    }

    public int getScore() {
        // Rounds down, so a score of 12.9 shows as 12.
        return (int) Math.floor(score);
    }
}

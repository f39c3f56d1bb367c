/*
 * High-score image that rises, slides off to the right, then removes itself from its stage.
 */
package com.drabenor.three.salman.Actor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;

public class GameLabel extends Actor {
    Texture texture;
    float timer, y;
    Vector2 position = new Vector2(200,400);

    // high score label that moves up and then out
    public GameLabel() {
        setWidth(200);
        setHeight(150);
        setX(150);
        setY(200);
        texture = Assetmanage.highscorelabel;
        // Rises from y 200 to 500 over 2 s, then moves to (480, 400) over 1 s. getX() is read once
        // here, so the first move keeps x at 150. The 3 s sequence ends before act removes the
        // label.
        addAction(sequence(moveTo(getX(),500 , 2f), moveTo(480,400 ,  1f)));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer rises 5 per second, so it passes 15 after about 3.2 seconds.
        timer += delta * 5;
        y += delta;
        if (getint() > 15){
            remove();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
            batch.draw(texture, getX(),getY() , getWidth(),getHeight());
    }
    private int getint () {
        return (int) Math.floor(timer);
    }
}

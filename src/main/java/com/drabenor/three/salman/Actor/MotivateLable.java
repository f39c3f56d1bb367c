/*
 * Motivational message actor. The constructor picks one of three images at random, picks an easing
 * curve to match, and slides the image up from the bottom of the screen. act removes the actor
 * after a few seconds, using a timer that rises 2 per second. draw uses the actor's own x and y,
 * so the moveTo action drives what is seen.
 */
package com.drabenor.three.salman.Actor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;

import java.util.Random;

public class MotivateLable extends Actor {
        float timer;
        private final Random rndvalue = new Random();
        private final Texture motivatelabel[];
        private TextureRegion region;

        // motivational message with a random image and animation
        public MotivateLable() {
            setWidth(200);
            setHeight(100);
            setX(150);
            setY(0);
            motivatelabel = Assetmanage.motivatelabel;
            // Gives 0 to 2. The same index chooses both the image and the easing, so
            // Assetmanage.motivatelabel needs at least three entries; index 0 gets bounceOut.
            int type = rndvalue.nextInt(3);
            region = new TextureRegion(motivatelabel[type]);
            if (type == 1){
                // Each branch moves to y 500 over 2 s, so the move finishes before removal at
                // about 2.5 s.
                addAction(sequence(moveTo(getX(),500 , 2f,Interpolation.swing)));
            }else if (type == 2){
                addAction(sequence(moveTo(getX(),500 , 2f,Interpolation.elastic)));
            }else {
                addAction(sequence(moveTo(getX(),500 , 2f,Interpolation.bounceOut)));
            }
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The timer rises 2 per second.
            timer += delta * 2;
            // Equality check: floor(timer) stays 5 for about half a second, so removal happens
            // roughly 2.5 to 3 seconds in.
            if (getint() == 5){
                remove();
            }
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(region, getX(),getY() , getWidth(),getHeight());
        }
        private int getint () {
            return (int) Math.floor(timer);
        }
    }

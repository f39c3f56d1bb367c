/*
 * Enemy car actor that scrolls straight down the screen with a random texture. It keeps its own
 * position vector and does not use the actor's x and y. act advances a tick counter and picks a
 * speed from it and from whether the screen is touched. It then moves the car through updateNcar,
 * which also refreshes the collision rectangle returned by getBounds. Nothing moves while
 * GameManager reports PAUSE.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Stategame;

import java.util.Random;

public class EnemyNcar extends Actor{
    /**
     * Ticks counted by act; each tick after the first takes about one second, since timer climbs 2
     * per second from -1 to 1.
     */
    private int time;
    private float timer;
    private Texture[] enemyNcar;
    private float speed ;
    private Rectangle bounds = new Rectangle();
    private int width = 80, hight = 150;
    private final Random rndvalue = new Random();
    boolean pass = false;
    float x;
    int type;
    Vector2 position;
    TextureRegion region;


    public EnemyNcar(float x, float y){
        setWidth(width);
        setHeight(hight);
        this.x = x;
        position = new Vector2(x, y);
        enemyNcar = Assetmanage.enemyncar;
        // Picks an index from 0 to 6, so Assetmanage.enemyncar needs at least seven textures.
        type = rndvalue.nextInt(7);
        region = new TextureRegion(enemyNcar[type]);
    }

    public void Ncarspeed(int speed) {
        this.speed = speed;
    }

        @Override
        public void act (float delta) {
            super.act(delta);
            // speed is reset on each frame that moves, so a value set through Ncarspeed lasts only
            // until the next such frame. Ticks 0 to 60 use 2 (6 when touched), 61 to 120 use 4
            // (8), and later ticks use 5 (10). The frame on which a tick happens does not move the
            // car.
            if ((GameManager.getInstance().getGameState() != Stategame.PAUSE)) {
                timer +=delta * 2;
                if (timer >= 1) {
                    time++;
                    timer = -1;
                } else {
                    if (time <= 60) {
                        if (Gdx.input.isTouched()) {
                            speed = 6;
                        } else {
                            speed = 2;
                        }
                    } else if (time >= 60 && time <= 120) {
                        if (Gdx.input.isTouched()) {
                            speed = 8;
                        } else {
                            speed = 4;
                        }
                    } else {
                        if (Gdx.input.isTouched()) {
                            speed = 10;
                        } else {
                            speed = 5;
                        }
                    }
                    updateNcar(-delta * speed);
                }
            }
        }

    private void updateBounds (){
        bounds.set(getX(),getY(),
                getWidth(),getHeight());
    }

    public void updateNcar(float delta) {
        // With speed 2 and a 1/60 s frame, delta is about -0.033, so the car drops 150 × 0.033 = 5
        // px per frame.
        position.add(0, getHeight()*delta);
        bounds.set(position.x,position.y,width, hight);
    }

    // draw enemy car
    @Override
    public void draw(Batch batch, float parentAlpha) {
            batch.draw(region,position.x,position.y,
                    width/2, hight/2,width,hight,1, 1, getRotation());
    }

    /**
     * Returns the same Rectangle that updateNcar rewrites; it stays all zero until the first move.
     */
    public Rectangle getBounds(){
        return bounds;
    }
}

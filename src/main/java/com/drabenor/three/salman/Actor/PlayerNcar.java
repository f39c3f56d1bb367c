/*
 * Drives and draws the player's car as a scene2d actor. updateNcar raises the x speed toward a
 * cap, moves the position by the velocity and resizes the collision rectangle to match, while
 * SteerNcar first overwrites the x velocity and then runs that same update. draw chooses a texture
 * from touch and crash state and draws two particle effects: one while the screen is touched, and
 * a crash effect that hit starts. Callers read getBounds for collision tests.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.drabenor.three.salman.GameManage.Assetmanage;

public class PlayerNcar extends Actor {

    /**
     * Only the x parts matter: the y parts are zero, so the y terms added in updateNcar change
     * nothing.
     */
    public static final Vector2 MAXVELOCITX = new Vector2(480, 0);
    public static final Vector2 MINVELOCITX = new Vector2(20, 0);
    public static final Vector2 ACCELERATION = new Vector2(40,0);
    public static final Vector2 DECELERATION = new Vector2(-120,0);

    private int width = 80;
    private int hight = 150;
    private  Vector2 velocity = new Vector2();
    /**
     * The constructor stores the caller's Vector2 itself, so moving the car also moves that
     * caller's vector.
     */
    private Vector2 position = new Vector2();
    private Boolean hit= false;
    private Rectangle bounds;
    TextureRegion region;
    TextureRegion region1;
    TextureRegion hitregion;


    private Boolean decelerating ;

    ParticleEffect pe;
    ParticleEffect playercrasheff;

    public PlayerNcar(Vector2 position) {
       this.position = position;
        bounds = new Rectangle(position.x,position.y,width, hight);
        velocity.set(0,0);
        region = new TextureRegion(Assetmanage.ncar);
        region1 = new TextureRegion(Assetmanage.ncar1);
        hitregion = new TextureRegion(Assetmanage.ncarhit);
        decelerating=false;

        pe = new ParticleEffect();
        // The second argument is the folder the effect's images are loaded from.
        pe.load(Gdx.files.internal("Data/Ncareff.txt"), Gdx.files.internal("Data/"));
        // This effect starts at once, while the crash effect below is only loaded here and started
        // later by hit.
        pe.start();

        playercrasheff= new ParticleEffect();
        playercrasheff.load(Gdx.files.internal("Data/Ncrasheff.txt"),Gdx.files.internal("Data/"));

    }


    public void updateNcar(float delta) {

        // The cap is checked before adding, so speed climbs 40 per second from 0 and reaches 480
        // after about 12 seconds, possibly ending slightly above 480.
        if ((!decelerating)&&(velocity.x < MAXVELOCITX.x)) {
            velocity.add(ACCELERATION.x * delta, ACCELERATION.y * delta);
        }
        if (decelerating)  {
            if (velocity.x > MINVELOCITX.x) {
                velocity.add(DECELERATION.x * delta, DECELERATION.y * delta);

            }

        }
        // Velocity is in units per second, so at delta 0.016 and speed 100 the car moves 1.6
        // units.
        position.add(velocity.x * delta, velocity.y * delta);
        // Keeps the collision rectangle at the new position with the drawn size of 80 by 150.
        bounds.set(position.x,position.y,width,hight);


    }

    public void SteerNcar(float delta ,float moveCar)  {

        // Replaces any built-up x speed, and the update that follows may add one acceleration step
        // on top.
        velocity.x=moveCar;
        updateNcar(delta);

    }



    public void hit() {
        hit=true;
        // The crash effect is drawn every frame from now on, following the car.
        playercrasheff.start();

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {


        // Touch is tested first, so a crashed car being touched shows region1, not the hit
        // texture.
        if (Gdx.input.isTouched()) {
            pe.setPosition(position.x + 50, position.y);
            pe.draw(batch, Gdx.graphics.getDeltaTime());
            // The origin is (width, hight), so rotation turns the car about its top-right corner.
            batch.draw(region1, position.x, position.y, width, hight, width, hight, 1, 1, getRotation());

        }else if (hit) {

            batch.draw(hitregion, position.x, position.y, width, hight, width, hight, 1, 1, getRotation());
        }
        else {
            batch.draw(region, position.x, position.y, width, hight, width, hight, 1, 1, getRotation());
        }
        // Offset by 40 and 130 so the crash effect sits near the top centre of the 80 by 150 car.
        playercrasheff.setPosition(position.x+40,position.y+130);
        playercrasheff.draw(batch,Gdx.graphics.getDeltaTime());



    }


    public Rectangle getBounds() {
        return bounds;
    }



}

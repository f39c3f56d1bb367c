/*
 * Tracks a second car's motion and collision rectangle without drawing it. updatecar raises the x
 * speed toward a cap and moves the position, steerNcar sets the x velocity first and then updates,
 * and getBounds gives the rectangle to collision checks.
 */
package com.drabenor.three.salman.Actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Playersecond extends Actor {

    public static final Vector2 MAXVELOCITX = new Vector2(480, 0);
    public static final Vector2 MINVELOCITX = new Vector2(20, 0);
    public static final Vector2 ACCELERATION = new Vector2(40,0);
    public static final Vector2 DECELERATION = new Vector2(-120,0);

    private int width = 110;
    private int hight = 125;
    private  Vector2 velocity = new Vector2();
    /**
     * Public and the same object as the constructor argument, so outside code sees and can change
     * each move.
     */
    public Vector2 position = new Vector2();
    private Rectangle bounds;

    TextureRegion region;

    private Boolean decelerating ;

    public Playersecond(Vector2 position) {
        this.position = position;
        bounds = new Rectangle(position.x,position.y,width,hight);
        velocity.set(0,0);
        decelerating=false;

    }

    public void updatecar(float delta) {


        // Adds 40 per second to the x speed while it is below 480.
        if ((!decelerating) && (velocity.x < MAXVELOCITX.x)) {
            velocity.add(ACCELERATION.x * delta, ACCELERATION.y * delta);
        }
        if (decelerating) {
            if (velocity.x > MINVELOCITX.x) {
                velocity.add(DECELERATION.x * delta, DECELERATION.y * delta);

            }
        }
        position.add(velocity.x * delta, velocity.y * delta);
        // Moves the 110 by 125 collision rectangle to the new position.
        bounds.set(position.x,position.y,width,hight);



    }


    public void steerNcar(float delta ,float moveCar)  {

        // For example moveCar 100 and delta 0.016 give velocity 100.64 after the update and a move
        // of about 1.61.
        velocity.x=moveCar;
        updatecar(delta);

    }


    /**
     * Left empty, so this actor renders nothing.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {



    }

    public Rectangle getBounds() {
        return bounds;
    }



}

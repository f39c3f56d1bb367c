/*
 * Runs one race. While the shared state is PLAY, each frame steers the player's car from the
 * accelerometer, keeps it on the road, adds to the score, spawns enemy cars on a timer and checks
 * the enemy cars for a crash or a pass. A crash sets PAUSE, which stops those updates. The paused
 * frames then count three seconds before an interstitial is requested and a new menu replaces this
 * screen.
 */
package com.drabenor.three.salman.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.drabenor.three.salman.Actor.EnemyNcar;
import com.drabenor.three.salman.Actor.GameLabel;
import com.drabenor.three.salman.Actor.HealthBar;
import com.drabenor.three.salman.Actor.MotivateLable;
import com.drabenor.three.salman.Actor.PlayerNcar;
import com.drabenor.three.salman.Actor.Road;
import com.drabenor.three.salman.Actor.ScoreAdd;
import com.drabenor.three.salman.Actor.Scorebord;
import com.drabenor.three.salman.Actor.Sideline;
import com.drabenor.three.salman.Actor.SoundManage;
import com.drabenor.three.salman.Actor.Speedcounter;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Stategame;
import com.drabenor.three.salman.Nitrocar;

/**
 * The race: the player's car steers with the tilt between the enemy cars; a crash freezes the
 * race and goes back to the menu about three seconds later.
 */
public class GameScreen extends ScreenAdapter {
    private final Nitrocar nitrocar;
    private final Stage stage = new Stage(new StretchViewport(480, 800));
    // PlayerNcar moves this very vector, so clamping it keeps the car on the road.
    private final Vector2 position = new Vector2(200, 20);
    private final PlayerNcar playerNcar = new PlayerNcar(position);
    private final Scorebord scorebord = new Scorebord();
    private final Array<EnemyNcar> enemyNcars = new Array<EnemyNcar>();
    private float racetime, enemytimer, overtimer;
    private int passed;

    public GameScreen(Nitrocar nitrocar) {
        this.nitrocar = nitrocar;
        // The state is shared and is left at PAUSE by the previous crash, so it is reset here;
        // without this the new race would start frozen.
        GameManager.getInstance().setGameState(Stategame.PLAY);
        stage.addActor(new Sideline());
        stage.addActor(new Road());
        stage.addActor(playerNcar);
        stage.addActor(scorebord);
        stage.addActor(new HealthBar());
        stage.addActor(new Speedcounter(40));
        SoundManage.soundmanage.setVolume(0.5f);
        SoundManage.soundmanage.playsound();
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        GameManager.getInstance().getGameEventListener().hidebannerad();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (GameManager.getInstance().getGameState() != Stategame.PAUSE) {
            race(delta);
        } else if ((overtimer += delta) >= 3) {
            GameManager.getInstance().getGameEventListener().IntetalAd();
            nitrocar.setScreen(new ManuScreen(nitrocar));
            // setScreen hides this screen, which disposes its stage, so the frame must return
            // before acting on or drawing that stage.
            return;
        }
        stage.act(delta);
        stage.draw();
    }

    private void race(float delta) {
        playerNcar.SteerNcar(delta, -Gdx.input.getAccelerometerX() * 100);
        // The left edge is 40 and the right limit is 440 minus the car's width, so a car 80 wide
        // stops at x 360.
        position.x = MathUtils.clamp(position.x, 40, 440 - playerNcar.getBounds().width);
        playerNcar.getBounds().x = position.x;
        scorebord.updatescore(delta);
        // Each badge fires on exactly one frame, the one that carries the time across the mark.
        // From 59.98 s, a 0.033 s frame gives 60.013, while the previous time, 59.98, is still
        // below 60.
        racetime += delta;
        // speed badges at the times Road changes its speed band
        if (racetime >= 60 && racetime - delta < 60) {
            stage.addActor(new Speedcounter(60));
        } else if (racetime >= 120 && racetime - delta < 120) {
            stage.addActor(new Speedcounter(100));
        }
        enemytimer -= delta;
        if (enemytimer <= 0) {
            // a new car every one to two seconds in one of the four lanes
            enemytimer = 1 + MathUtils.random();
            // MathUtils.random(3) gives 0 to 3 inclusive, so the x is 50, 150, 250 or 350. Each
            // new car starts at y 800, the top edge of the stage.
            EnemyNcar enemyNcar = new EnemyNcar(50 + 100 * MathUtils.random(3), 800);
            enemyNcars.add(enemyNcar);
            // Inserting before the player puts each enemy under the player's car and under the
            // overlays added after it in drawing order.
            stage.getRoot().addActorBefore(playerNcar, enemyNcar);
        }
        // Walking backwards lets removeIndex drop a car without skipping the one after it.
        for (int i = enemyNcars.size - 1; i >= 0; i--) {
            Rectangle bounds = enemyNcars.get(i).getBounds();
            if (bounds.overlaps(playerNcar.getBounds())) {
                crash();
                return;
            }
            if (bounds.y + bounds.height < 0) {
                enemyNcars.removeIndex(i).remove();
                scorebord.addscore(true, 10);
                stage.addActor(new ScoreAdd(10));
                // A motivation label shows on every fifth car passed: the 5th, 10th, 15th and so
                // on.
                if (++passed % 5 == 0) {
                    stage.addActor(new MotivateLable());
                }
            }
        }
    }

    private void crash() {
        playerNcar.hit();
        SoundManage.soundmanage.setHitsound();
        SoundManage.soundmanage.stopsound();
        GameManager.getInstance().setGameState(Stategame.PAUSE);
        // the best score is kept, and the label shows only when this race beat it
        Preferences preferences = Gdx.app.getPreferences("preferences");
        // The stored best defaults to 0, and a score equal to the best neither replaces it nor
        // shows the label.
        if (scorebord.getScore() > preferences.getInteger("highscore", 0)) {
            preferences.putInteger("highscore", scorebord.getScore());
            preferences.flush();
            stage.addActor(new GameLabel());
        }
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        // Disposing here makes the screen single-use, so the menu builds a new GameScreen for each
        // race.
        stage.dispose();
    }
}

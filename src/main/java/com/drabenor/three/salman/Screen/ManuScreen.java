/*
 * Builds the menu stage with three image buttons and the shared music actor, and routes taps
 * through one listener that compares the clicked actor. Play swaps in a new race screen, while
 * Share and Rate call the platform listener. The Back key is caught so the system does not act on
 * it, and it calls the listener's moreapp instead.
 */
package com.drabenor.three.salman.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.drabenor.three.salman.Actor.Musicmanage;
import com.drabenor.three.salman.GameManage.Assetmanage;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Nraceinterface;
import com.drabenor.three.salman.Nitrocar;

/**
 * Menu: Play, Share, Rate and the music button; Back opens the exit prompt.
 */
public class ManuScreen extends ScreenAdapter {
    private final Stage stage = new Stage(new StretchViewport(480, 800));
    /**
     * This is read once, at construction, so GameManager must already hold the listener when the
     * menu is built.
     */
    private final Nraceinterface nraceinterface = GameManager.getInstance().getGameEventListener();
    private final Button playbtn, sharebtn, ratebtn;

    public ManuScreen(final Nitrocar nitrocar) {
        // The listener reads the button fields at click time, after the constructor has assigned
        // them.
        ChangeListener menulistener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (actor == playbtn) {
                    nitrocar.setScreen(new GameScreen(nitrocar));
                } else if (actor == sharebtn) {
                    nraceinterface.Appshare();
                } else if (actor == ratebtn) {
                    nraceinterface.directlink();
                }
            }
        };
        playbtn = addbutton(Assetmanage.play, 450, menulistener);
        sharebtn = addbutton(Assetmanage.share, 340, menulistener);
        ratebtn = addbutton(Assetmanage.rate, 230, menulistener);
        // The music actor is one shared instance, so each menu places it again, spanning x 190 to
        // 290 and y 80 to 180.
        Musicmanage.musicmanage.setBounds(190, 80, 100, 100);
        stage.addActor(Musicmanage.musicmanage);
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK) {
                    nraceinterface.moreapp();
                }
                // Returning true marks every key as handled, not just Back.
                return true;
            }
        });
    }

    private Button addbutton(Texture texture, float y, ChangeListener listener) {
        Button button = new Button(new TextureRegionDrawable(texture));
        // An x of 140 with a width of 200 centres the button on the 480-wide stage. At y 450, 340
        // and 230, the 80-high buttons leave gaps of 30.
        button.setBounds(140, y, 200, 80);
        button.addListener(listener);
        stage.addActor(button);
        return button;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        nraceinterface.bannerad();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        stage.dispose();
    }
}

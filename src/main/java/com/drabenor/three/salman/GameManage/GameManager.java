/*
 * Holds one eagerly built instance with the race state, which starts as PLAY, and the platform
 * listener. Screens reach both through getInstance(), so the listener must be set before any
 * screen calls it.
 */
package com.drabenor.three.salman.GameManage;

/**
 * Single holder of the game state and of the platform listener the screens call.
 */
public class GameManager {
    private static final GameManager instance = new GameManager();
    private Nraceinterface gameEventListener;
    private Stategame gameState = Stategame.PLAY;

    public static GameManager getInstance() {
        return instance;
    }

    public void setGameEventListener(Nraceinterface gameEventListener) {
        this.gameEventListener = gameEventListener;
    }

    public Nraceinterface getGameEventListener() {
        return gameEventListener;
    }

    public Stategame getGameState() {
        return gameState;
    }

    public void setGameState(Stategame gameState) {
        this.gameState = gameState;
    }
}

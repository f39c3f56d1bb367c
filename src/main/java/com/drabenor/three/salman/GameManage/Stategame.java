package com.drabenor.three.salman.GameManage;

/**
 * Race states; the actors freeze on PAUSE.
 */
public enum Stategame {
    /**
     * GameScreen treats PAUSE as crashed: it stops the race and counts down to the menu.
     */
    PLAY, PAUSE
}

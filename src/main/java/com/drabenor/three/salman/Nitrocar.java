/*
 * libGDX entry point. The constructor hands the platform callbacks to the GameManager singleton,
 * and create loads assets through Assetmanage before building the menu screen.
 */
package com.drabenor.three.salman;

import com.badlogic.gdx.Game;
import com.drabenor.three.salman.GameManage.Assetmanage;
import com.drabenor.three.salman.GameManage.GameManager;
import com.drabenor.three.salman.GameManage.Nraceinterface;
import com.drabenor.three.salman.Screen.ManuScreen;

public class Nitrocar extends Game {

	public Nitrocar(Nraceinterface gameEventListener){
		GameManager.getInstance().setGameEventListener(gameEventListener);
	}

	@Override
	public void create () {
		Assetmanage.lond();
		setScreen(new ManuScreen(this));
	}

	@Override
	public void dispose () {
	}
}

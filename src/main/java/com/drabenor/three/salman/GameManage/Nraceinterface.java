package com.drabenor.three.salman.GameManage;

/**
 * Calls the game makes to its platform host (AndroidLauncher).
 */
public interface Nraceinterface {
	void Appshare();

	void bannerad();

	void hidebannerad();

	/**
	 * GameScreen calls this once a crashed race's pause runs out, just before it opens the menu.
	 */
	void IntetalAd();

	void directlink();

	void moreapp();
}

/*
 * Hosts the game view. onCreate fetches the audio service and restores lives and the unlocked
 * level from the private "state" preferences. It then inflates the layout and stores its
 * ApplicationView in a static field that the pages reach for. The back key never closes the
 * activity: it only sets ApplicationView's static page flags, and it does nothing outside the home
 * page and play.
 */
package com.ixmeno.princess.cyclingadventure;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;

public class AppActivity extends Activity {
	static AudioManager audio;
	static Paint cls = new Paint();
	static int life, gameLevel;
	static ApplicationView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view's constructor reads the ringer mode, so audio is set before the layout.
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		getState();
		setContentView(R.layout.main);
		view = findViewById(R.id.view);
	}

	public void saveState() {
		getSharedPreferences("state", MODE_PRIVATE).edit().putInt("life", life).putInt("gameLevel", gameLevel).apply();
	}

	public void getState() {
		SharedPreferences pref = getSharedPreferences("state", MODE_PRIVATE);
		life = pref.getInt("life", 3);
		gameLevel = pref.getInt("gameLevel", 1);
	}

	@Override
	public void onBackPressed() {
		if (ApplicationView.ishomepage) {
			ApplicationView.isexitpage = true;
		} else if (ApplicationView.isPlayingMode) {
			ApplicationView.isBackButtonPress = true;
			ApplicationView.isUpdate = false;
		}
	}
}

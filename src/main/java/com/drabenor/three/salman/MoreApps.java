/*
 * Activity showing a grid of other apps fetched as JSON. It caches the store ids in the static
 * moreId and the image URLs in CC.moreIMG so later visits can reuse them. onCreate either starts
 * the background GetApps task or fills the grid from the cache. GetApps parses the response off
 * the UI thread and hands both lists back in onPostExecute, which builds the adapter. Tapping a
 * cell opens that app's store page, iv_no returns to a new AndroidLauncher, iv_yes just closes,
 * and the back key does nothing.
 */
package com.drabenor.three.salman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApps extends Activity implements OnClickListener {

	// json parsing code from here
	private static String url = "http://apps.example/list/json.php?categoryName=com.appstore";

	// JSON Node names
	private static final String TAG_APPS = "frontlink";
	private static final String ID = "link_path";

	private static final String IMG_URL = "logo";
	/**
	 * Static, so the fetched list survives while this activity is recreated; it stays null until
	 * the first fetch ends.
	 */
	static ArrayList<String> moreId;
	// apps JSONArray
	JSONArray apps = null;
	MoreApps_Adapter mAdapter;

	ProgressBar googleProgress;
	GridView gridView;
	ImageView iv_no, iv_yes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.moreapps);

		iv_no =findViewById(R.id.iv_no);
		iv_yes =findViewById(R.id.iv_yes);
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);
		googleProgress = findViewById(R.id.ss_progress);
		gridView = findViewById(R.id.ss_gridview);
		// Visits with a network fetch until the first fetch has ended; after that the list cached
		// in moreId is reused.
		if (CC.testflag || moreId == null) {
			if(isOnline()) {
				CC.testflag = false;
				new GetApps().execute();
			}
		} else {
			googleProgress.setVisibility(View.INVISIBLE);
			// A cached non-empty list fills the grid whether or not the device is online; an empty
			// cache leaves the grid empty.
			if (!isOnline() && moreId.size() != 0) {
				mAdapter = new MoreApps_Adapter(MoreApps.this, moreId, CC.moreIMG);
				gridView.setAdapter(mAdapter);
			} else {
				if (CC.testflag) {
					try {
						CC.testflag = false;
						new GetApps().execute();
					} catch (Exception e) {

					}
				} else {
					try {

						if (moreId.size() != 0) {
							mAdapter = new MoreApps_Adapter(MoreApps.this, moreId, CC.moreIMG);
							gridView.setAdapter(mAdapter);
						}

					} catch (Exception e) {

					}
				}
			}
		}

		gridView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View v, int i, long id) {
				// Position i indexes moreId, the same list handed to the adapter, so grid order
				// must match it.
				Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+moreId.get(i)));
				startActivity(rateIntent);
			}
		});
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as online.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	private class GetApps extends AsyncTask<Void, Void, Void> {
		/**
		 * Filled together in the background and published together, so index i of ids and imgs
		 * belongs to the same app.
		 */
		ArrayList<String> ids = new ArrayList<String>(), imgs = new ArrayList<String>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			googleProgress.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url,
					1);
			Log.d("Response: ", "> " + jsonStr);
			// Both lists are filled here and replaced when the fetch ends, so a failed or empty
			// response leaves an empty grid rather than stale entries.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					// Getting JSON Array node
					apps = jsonObj.getJSONArray(TAG_APPS);

					// looping through all apps
					for (int i = 0; i < apps.length(); i++) {
						JSONObject c = apps.getJSONObject(i);

						String id = c.getString(ID);

						String name = c.getString(IMG_URL);
						Log.e("hello", id+"name="+name);

						// Entries whose logo name contains comappstore.png are skipped; the rest
						// get the list folder prefixed to their logo name.
						if(name.indexOf("comappstore.png") == -1){    // returns index of sequence
							ids.add(id);
							imgs.add("http://apps.example/list/" + name);
						}else{
							Log.e("ellssss","esllllllllll");
						}
					}
				} catch (JSONException e) {
					// A bad or missing field stops the loop but keeps the entries already added,
					// so a partial list is shown.
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread, the same thread as onCreate, so the static lists and the
			// adapter are swapped there.
			googleProgress.setVisibility(View.GONE);
			moreId = ids;
			CC.moreIMG = imgs;
			setGrideData();
		}
	}
	public void setGrideData() {
		try {
			if (moreId.size() > 0) {
				mAdapter = new MoreApps_Adapter(MoreApps.this,moreId, CC.moreIMG);
				gridView.setAdapter(mAdapter);
			}
		} catch (Exception ex) {

		}
	}
	@Override
	public void onClick(View view) {
		if(view.getId()== R.id.iv_no){
			Intent i = new Intent(getApplicationContext(),AndroidLauncher.class);
			startActivity(i);
			finish();
		}
		if(view.getId()== R.id.iv_yes){
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		
	}
}

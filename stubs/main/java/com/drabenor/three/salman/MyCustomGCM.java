// Stand-in for the push registration service (none can be reached here): logs the app's code
// and name, calls no service.
package com.drabenor.three.salman;

import android.content.Context;
import android.util.Log;

public class MyCustomGCM {

	public static void myGCM(Context context, String code, String name) {
		Log.d("MyCustomGCM", "push registration of " + code + " (" + name + ") for " + context.getPackageName());
	}
}

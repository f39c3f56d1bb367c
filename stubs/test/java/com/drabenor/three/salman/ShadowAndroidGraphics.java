// Device stand-in: the JVM has no EGL, so libGDX's check for OpenGL ES 2.0 answers yes.
package com.drabenor.three.salman;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}

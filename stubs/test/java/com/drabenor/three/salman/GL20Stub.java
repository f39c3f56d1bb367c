// Renderer stand-in: a GL20 (and the GL10 that the GL thread hands on) that draws nothing; shaders and programs report success, glGen* and
// glCreate* hand out increasing ids, strings are empty.
package com.drabenor.three.salman;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import java.nio.IntBuffer;

public class GL20Stub {

	public static GL20 create() {
		final int[] ids = {0};
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
				(proxy, method, args) -> {
					String name = method.getName();
					// Writes 1 for any pname; real GL returns the queried parameter's value.
					if (name.startsWith("glGetShaderiv") || name.startsWith("glGetProgramiv")) {
						((IntBuffer) args[2]).put(0, 1);
					} else if (name.startsWith("glGen") || name.startsWith("glCreate")) {
						if (method.getReturnType() == int.class) {
							return ++ids[0];
						}
						if (args.length == 2 && args[1] instanceof IntBuffer) {
							IntBuffer buffer = (IntBuffer) args[1];
							for (int i = buffer.position(); i < buffer.position() + (Integer) args[0]; i++) {
								buffer.put(i, ++ids[0]);
							}
						}
					}
					Class<?> type = method.getReturnType();
					if (type == String.class) {
						return "";
					}
					if (type == int.class) {
						return 0;
					}
					if (type == boolean.class) {
						return false;
					}
					return null;
				});
	}
}

// Stand-in for the more-apps list server (it can't be reached here): serves /list/json.php as
// {"frontlink":[{"link_path": id, "logo": file}, ...]} built from the .png files of a folder
// (the file name is the app's id), and the files themselves under /list/. The app reaches it
// through the JVM's proxy settings (http.proxyHost 127.0.0.1, http.proxyPort its port).
// Run: java stubs/test/java/com/drabenor/three/salman/AppListServer.java FOLDER PORT
package com.drabenor.three.salman;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class AppListServer {

	public static HttpServer start(final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/list/", exchange -> {
			String name = exchange.getRequestURI().getPath().substring("/list/".length());
			if (name.equals("json.php")) {
				StringBuilder json = new StringBuilder("{\"frontlink\":[");
				String[] logos = folder.list((dir, file) -> file.endsWith(".png"));
				Arrays.sort(logos);
				for (String logo : logos) {
					json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
							.append("{\"link_path\":\"").append(logo, 0, logo.length() - 4)
							.append("\",\"logo\":\"").append(logo).append("\"}");
				}
				send(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
			} else {
				File logo = new File(folder, name);
				send(exchange, logo.isFile() ? 200 : 404, logo.isFile() ? Files.readAllBytes(logo.toPath()) : new byte[0]);
			}
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("app list server on 127.0.0.1:" + args[1] + " serving " + args[0]);
	}
}

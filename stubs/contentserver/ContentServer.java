/*
 * Stand-in for the app's content server, which can't be had: a small runnable server on the JDK's
 * HTTP server, answering the three calls that HSPRestClient makes from content.json beside it.
 * Users are registered in memory only. Start it on its own with
 *   mvn -q compile exec:java -Dexec.mainClass=contentserver.ContentServer -Dexec.classpathScope=compile -Dexec.args=8080
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {
	private final HttpServer server;
	private final JSONArray units;
	private final Map<String, JSONObject> users = new HashMap<String, JSONObject>();

	/** Binds this machine's loopback address at the given port; 0 takes a free one. */
	public ContentServer(int port) throws IOException, JSONException {
		InputStream in = ContentServer.class.getResourceAsStream("content.json");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		in.transferTo(bytes);
		in.close();
		units = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())).getJSONArray("units");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/init", handler("init"));
		server.createContext("/formulae", handler("formulae"));
		server.createContext("/definitions", handler("definitions"));
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private HttpHandler handler(final String call) {
		return new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				int status = 200;
				String body;
				try {
					Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
					body = call.equals("init") ? init(query).toString() : lessonPart(query.get("lessonName"), call).toString();
				} catch (JSONException e) {
					status = 500;
					body = e.getMessage();
				}
				byte[] answer = body.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(status, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		};
	}

	private static Map<String, String> parse(String rawQuery) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return query;
	}

	/** The units with their lessons (no formulae or definitions), and the user, registered on first sight. */
	private synchronized JSONObject init(Map<String, String> query) throws JSONException {
		String key = query.get("deviceId") + "\n" + query.get("emailId");
		JSONObject user = users.get(key);
		boolean alreadyPresent = user != null;
		if (!alreadyPresent) {
			user = new JSONObject();
			user.put("userEmailId", query.get("emailId"));
			user.put("userDeviceId", query.get("deviceId"));
			user.put("userOS", query.get("os"));
			user.put("userRegisteredDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			user.put("validTill", "");
			user.put("purchaseTypes", "NOT_PURCHASED");
			user.put("accessCount", "0");
			user.put("currentKey", "");
			users.put(key, user);
		}
		user.put("accessCount", String.valueOf(Integer.parseInt(user.getString("accessCount")) + 1));

		JSONArray unitsEO = new JSONArray();
		for (int i = 0; i < units.length(); i++) {
			JSONObject unit = new JSONObject(units.getJSONObject(i).toString());
			JSONArray lessons = unit.getJSONArray("lessons");
			for (int j = 0; j < lessons.length(); j++) {
				lessons.getJSONObject(j).remove("formulae");
				lessons.getJSONObject(j).remove("definitions");
			}
			unitsEO.put(unit);
		}
		JSONObject answer = new JSONObject();
		answer.put("unitsEO", unitsEO);
		answer.put("userDetailsEO", user);
		answer.put("alreadyPresent", alreadyPresent);
		return answer;
	}

	/** The formulae or definitions of the lesson of that name; an unknown lesson has none. */
	private JSONArray lessonPart(String lessonName, String part) throws JSONException {
		for (int i = 0; i < units.length(); i++) {
			JSONArray lessons = units.getJSONObject(i).getJSONArray("lessons");
			for (int j = 0; j < lessons.length(); j++) {
				if (lessons.getJSONObject(j).getString("lessonName").equals(lessonName)) {
					return lessons.getJSONObject(j).getJSONArray(part);
				}
			}
		}
		return new JSONArray();
	}

	public static void main(String[] args) throws Exception {
		ContentServer contentServer = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		contentServer.start();
		System.out.println("Content server on http://localhost:" + contentServer.getPort());
	}
}

package com.norverio.full.highschoolphysics.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Calls to the content server. Its address is the system property hsp.server.url, this machine by
 * default. A failed call throws, as the callers have no answer to go on with.
 */
public class HSPRestClient {

	private static String get(String path, String... params) {
		try {
			StringBuilder url = new StringBuilder(System.getProperty("hsp.server.url", "http://localhost:8080"))
					.append(path);
			for (int i = 0; i < params.length; i += 2) {
				url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
						.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException("The content server did not answer " + path, e);
		}
	}

	/** The units with their lessons, the user's details and whether the user was known. */
	public static JSONObject getDataToInitDB(String deviceId, String emailId, String os) {
		try {
			return new JSONObject(get("/init", "deviceId", deviceId, "emailId", emailId, "os", os));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public static JSONArray getFormulaForTheLesson(String lessonName) {
		try {
			return new JSONArray(get("/formulae", "lessonName", lessonName));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public static JSONArray getDefinitionsOfTheLesson(String lessonName) {
		try {
			return new JSONArray(get("/definitions", "lessonName", lessonName));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}

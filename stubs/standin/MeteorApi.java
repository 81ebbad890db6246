/*
 * Stand-in for the in-house ("meteor") ad network's material server: the ads' pictures and icons
 * under /meteor/files/ (the stand-in's own path: the first commit names none), read from
 * stubs/data/meteor/files; and the ad server: GET /meteor/ad/<place id> (the stand-in's own path,
 * which a request's AdContainer2 request address names) answers the ad of that place from
 * stubs/data/meteor/ads.json, its icon and picture as addresses under /meteor/files/ (a video ad's
 * media too, as its extra info), or 404 (no fill).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MeteorApi {

    public static final String FILES_PATH = "/meteor/files/";
    public static final String AD_PATH = "/meteor/ad/";

    private MeteorApi() {
    }

    public static void register(StandInServer server) {
        server.route(FILES_PATH, MeteorApi::file);
        server.route(AD_PATH, MeteorApi::ad);
    }

    private static StandInServer.Response ad(StandInServer.Request request) throws IOException {
        try {
            return adOf(request);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static StandInServer.Response adOf(StandInServer.Request request) throws IOException, org.json.JSONException {
        String place = request.path().substring(AD_PATH.length());
        JSONArray ads = new JSONArray(new String(Files.readAllBytes(new File("stubs/data/meteor/ads.json").toPath()), "UTF-8"));
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.getJSONObject(i);
            if (place.equals(ad.optString("placeId"))) {
                String files = unnamed.ServerConfig.getHost() + FILES_PATH;
                ad.put("icon", files + ad.optString("icon"));
                ad.put("imageUrl", files + ad.optString("imageUrl"));
                ad.put("requestUrl", request.path());
                if (ad.has("video")) {
                    // A video ad's media: its address is the ad's extra info (value and text).
                    String video = files + ad.getString("video");
                    ad.put("extraInfo", new JSONObject().put("value", video).put("text", video));
                }
                return StandInServer.Response.json(ad.toString());
            }
        }
        // No fill: 404 with a body (an HTTP client reads the status of an answer that has one).
        return new StandInServer.Response(404, "application/json; charset=utf-8",
                "{\"message\":\"no fill\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static StandInServer.Response file(StandInServer.Request request) throws IOException {
        File file = new File("stubs/data/meteor/files", request.path().substring(FILES_PATH.length()));
        if (!file.isFile()) {
            return StandInServer.Response.notFound();
        }
        String type = file.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
        return new StandInServer.Response(200, type, Files.readAllBytes(file.toPath()));
    }
}

/*
 * Stand-in for the AI face server's upload side and the OSS storage it points to (which can't be
 * had here): the STS token request of com.eltaria.aiface.oss.OssManager and the object storage
 * that the token names. Answers are computed from each request and stubs/data/aiface/oss.json.
 */
package standin;

import android.net.Uri;

import unnamed.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class AiFaceApi {

    /** The path OssManager asks its token at: its (hidden, encoded) path under the server's address. */
    public static final String TOKEN_PATH = "/R1tXVRhAUFhYQ1VIXEcaQlFGRV1bXBpWQV0bXEdLFlJSRWBbWFFW";

    private final String endpoint;
    private final String bucket;
    private final String keyPrefix;
    private final long validSeconds;
    /** The stored objects, by key: what the uploads put. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private AiFaceApi(String endpoint, JSONObject config) throws JSONException {
        this.endpoint = endpoint;
        this.bucket = config.getString("bucket");
        this.keyPrefix = config.getString("keyPrefix");
        this.validSeconds = config.getLong("validSeconds");
    }

    /**
     * Adds the token route and the storage bucket's routes to the server (the storage endpoint is
     * the server itself); returns the stand-in.
     */
    public static AiFaceApi register(StandInServer server) throws IOException {
        try {
            AiFaceApi api = new AiFaceApi(ServerConfig.getHost(), new JSONObject(StandInServer.data("aiface/oss.json")));
            server.route(TOKEN_PATH, api::token).route("/" + api.bucket + "/", api::object);
            return api;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The object stored under the key, or null. */
    public byte[] object(String key) {
        return objects.get(key);
    }

    /**
     * A new STS token: credentials derived from the request and the time, valid for the configured
     * time, for the configured bucket at this server.
     */
    private StandInServer.Response token(StandInServer.Request request) throws IOException {
        long now = System.currentTimeMillis();
        String seed = sha1(request.bodyText() + '|' + request.headers + '|' + now);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            JSONObject token = new JSONObject()
                    .put("accessKeyId", "STS." + seed.substring(0, 16))
                    .put("accessKeySecret", seed.substring(16, 40))
                    .put("securityToken", sha1(seed))
                    .put("expiration", utc.format(new Date(now + validSeconds * 1000)))
                    .put("endpoint", endpoint)
                    .put("bucket", bucket)
                    .put("objectKey", keyPrefix);
            return StandInServer.Response.json(new JSONObject().put("data", token).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** PUT stores the body under the key; GET gives it back. */
    private StandInServer.Response object(StandInServer.Request request) {
        String key = Uri.decode(request.path().substring(bucket.length() + 2));
        if ("PUT".equals(request.method)) {
            objects.put(key, request.body);
            return new StandInServer.Response(200, "text/plain", new byte[0]);
        }
        byte[] body = objects.get(key);
        return body == null ? StandInServer.Response.notFound()
                : new StandInServer.Response(200, "application/octet-stream", body);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Stand-in for the theme server (call show): the category list and the theme pages that
 * ThemeDataRepository asks for, and the theme files (videos, covers) they point to. Answers are
 * computed from the request and stubs/data/callshow: categories.json (id, name, group), themes.json
 * (id, title, categoryId, likeCount, video and cover file names) and files/. Answers come in the
 * app's envelope {"code", "msg", "data"}; a theme page is ThemeList JSON, URL-encoded (UTF-8) and
 * encrypted with the server's RSA private key (server_private_key.txt, whose public key is the
 * app's R.string.server_public_key), Base64.
 */
package standin;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;

public final class ThemeApi {

    /** The paths the app asks for: ThemeDataRepository's category and theme-page paths, as sent. */
    public static final String CATEGORY_PATH = "/R1tXVRhWUkBdRV1MQBhEVEZCWlddFlRHWBtYUk5BblRbXWRVQ1FKFkdSUFh3UkBdXlpFSA==";
    public static final String THEME_PATH = "/R1tXVRhWUkBdRV1MQBhEVEZCWlddFlRHWBtYUk5BblRbXWRVQ1FKFltSRhtYWkdM";
    public static final String FILES_PATH = "/callshow/files/";

    /** The requests answered so far (path and params), for tests to look at. */
    public static final List<StandInServer.Request> requests = Collections.synchronizedList(new ArrayList<>());

    private ThemeApi() {
    }

    public static void register(StandInServer server) {
        requests.clear();
        server.route(CATEGORY_PATH, ThemeApi::categories)
                .route(THEME_PATH, ThemeApi::themes)
                .route(FILES_PATH, ThemeApi::file);
    }

    /** The categories of the group that the request's one param names. */
    private static StandInServer.Response categories(StandInServer.Request request) throws IOException {
        requests.add(request);
        JSONObject params = JSON.parseObject(request.bodyText());
        int group = params.isEmpty() ? 0 : params.getIntValue(params.keySet().iterator().next());
        JSONArray answer = new JSONArray();
        for (Object item : JSON.parseArray(StandInServer.data("callshow/categories.json"))) {
            JSONObject category = (JSONObject) item;
            if (category.getIntValue("group") == group) {
                JSONObject out = new JSONObject();
                out.put("id", category.getIntValue("id"));
                out.put("name", category.getString("name"));
                answer.add(out);
            }
        }
        return envelope(answer);
    }

    /** One page (pageNum from 1, pageSize themes) of the themes of categoryId. */
    private static StandInServer.Response themes(StandInServer.Request request) throws IOException {
        requests.add(request);
        JSONObject params = JSON.parseObject(request.bodyText());
        int categoryId = params.getIntValue("categoryId");
        int page = Math.max(1, params.getIntValue("pageNum"));
        int size = Math.max(1, params.getIntValue("pageSize"));
        String base = "http://" + request.headers.get("host") + FILES_PATH;
        List<JSONObject> all = new ArrayList<>();
        for (Object item : JSON.parseArray(StandInServer.data("callshow/themes.json"))) {
            JSONObject theme = (JSONObject) item;
            if (theme.getIntValue("categoryId") == categoryId) {
                all.add(theme);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JSONObject theme = all.get(i);
            JSONObject out = new JSONObject();
            out.put("id", theme.getString("id"));
            out.put("title", theme.getString("title"));
            out.put("categoryId", categoryId);
            out.put("likeCount", theme.getIntValue("likeCount"));
            out.put("sourceUrl", base + theme.getString("video"));
            out.put("sourceUrlSmall", base + theme.getString("cover"));
            out.put("coverUrl", base + theme.getString("cover"));
            list.add(out);
        }
        JSONObject themeList = new JSONObject();
        themeList.put("currPage", page);
        themeList.put("list", list);
        themeList.put("hasNext", page * size < all.size());
        return envelope(encrypt(URLEncoder.encode(themeList.toJSONString(), "UTF-8")));
    }

    private static StandInServer.Response file(StandInServer.Request request) throws IOException {
        File file = new File("stubs/data/callshow/files", request.path().substring(FILES_PATH.length()));
        if (!file.isFile()) {
            return StandInServer.Response.notFound();
        }
        String type = file.getName().endsWith(".png") ? "image/png" : "video/mp4";
        return new StandInServer.Response(200, type, Files.readAllBytes(file.toPath()));
    }

    private static StandInServer.Response envelope(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "");
        answer.put("data", data);
        return StandInServer.Response.json(answer.toJSONString());
    }

    /** RSA with the private key, in blocks of at most key length - 11 bytes (PKCS#1), Base64. */
    public static String encrypt(String text) throws IOException {
        try {
            byte[] key = Base64.decode(StandInServer.data("callshow/server_private_key.txt").trim(), Base64.DEFAULT);
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] plain = text.getBytes(StandardCharsets.UTF_8);
            int block = ((java.security.interfaces.RSAKey) privateKey).getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += block) {
                out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}

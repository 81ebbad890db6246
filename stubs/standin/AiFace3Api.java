/*
 * Stand-in for the AI face server's face-swap side (which can't be had here): the template
 * categories and pages, the user's LTV, the face found in an uploaded picture, the swap requests,
 * the swap task's state, the swap records, and the files they point to (template covers and videos, swap results). Answers are computed from
 * each request and stubs/data/aiface/templates.json with stubs/data/aiface/files/. The paths are the
 * stand-in's own (com.eltaria.aiface.repository.AIFaceRepository names them; the first commit names
 * none). Answers come in the envelope {"code", "msg", "data"}.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class AiFace3Api {

    public static final String CATEGORIES_PATH = "/api/aiface/categories";
    public static final String TEMPLATES_PATH = "/api/aiface/templates";
    public static final String LTV_PATH = "/api/aiface/ltv";
    public static final String SWAP_PATH = "/api/aiface/swap";
    public static final String STATE_PATH = "/api/aiface/swap/state";
    public static final String RECORDS_PATH = "/api/aiface/records";
    public static final String FACES_PATH = "/api/aiface/faces";
    public static final String FILES_PATH = "/aiface/files/";
    public static final String RESULTS_PATH = "/aiface/results/";

    private static final File FILES = new File("stubs/data/aiface/files");

    /** One swap the server was asked for: its template, the faces, and how often it was polled. */
    public static final class Task {
        public final String requestId;
        public final JSONObject template;
        public final List<String> faces;
        public final String swapType;
        public final long created;
        public volatile int polls;

        Task(String requestId, JSONObject template, List<String> faces, String swapType, long created) {
            this.requestId = requestId;
            this.template = template;
            this.faces = faces;
            this.swapType = swapType;
            this.created = created;
        }
    }

    private final StandInServer server;
    private final JSONObject data;
    private final int pollsToFinish;
    private final int waitSeconds;
    /** The swaps asked for, oldest first. */
    private final List<Task> tasks = new CopyOnWriteArrayList<>();
    /** The requests answered, in order. */
    private final List<StandInServer.Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Task> tasksById = new ConcurrentHashMap<>();

    private AiFace3Api(StandInServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        JSONObject swap = data.getJSONObject("swap");
        this.pollsToFinish = swap.getIntValue("pollsToFinish");
        this.waitSeconds = swap.getIntValue("waitSeconds");
    }

    /** Adds the face-swap routes to the server; returns the stand-in. */
    public static AiFace3Api register(StandInServer server) throws IOException {
        AiFace3Api api = new AiFace3Api(server, JSON.parseObject(StandInServer.data("aiface/templates.json")));
        server.route(CATEGORIES_PATH, api.logged(api::categories))
                .route(TEMPLATES_PATH, api.logged(api::templates))
                .route(LTV_PATH, api.logged(api::ltv))
                .route(FACES_PATH, api.logged(api::faces))
                .route(SWAP_PATH, api.logged(api::swap))
                .route(STATE_PATH, api.logged(api::state))
                .route(RECORDS_PATH, api.logged(api::records))
                .route(FILES_PATH, api.logged(api::file))
                .route(RESULTS_PATH, api.logged(api::result));
        return api;
    }

    private StandInServer.Handler logged(StandInServer.Handler handler) {
        return request -> {
            requests.add(request);
            return handler.handle(request);
        };
    }

    /** The requests answered so far, in order. */
    public List<StandInServer.Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The body of each request answered at the path, in order. */
    public List<JSONObject> requestsTo(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Request request : requests) {
            if (request.path().equals(path)) {
                bodies.add(params(request));
            }
        }
        return bodies;
    }

    /** The swaps asked for so far, oldest first. */
    public List<Task> tasks() {
        return Collections.unmodifiableList(tasks);
    }

    /** The categories of the type asked for (all when it asks for none). */
    private StandInServer.Response categories(StandInServer.Request request) {
        int type = params(request).getIntValue("type");
        JSONArray list = new JSONArray();
        for (Object item : data.getJSONArray("categories")) {
            JSONObject category = (JSONObject) item;
            if (type == 0 || category.getIntValue("type") == type) {
                list.add(category);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("categoryList", list);
        return envelope(answer);
    }

    /**
     * One page (pageNo from 1, pageSize templates) of the category's templates, in the order of the
     * random id: a request without one (-1) gets a new one, and the same id gives the same order.
     */
    private StandInServer.Response templates(StandInServer.Request request) {
        JSONObject params = params(request);
        int categoryId = params.getIntValue("categoryId");
        int page = Math.max(1, params.getIntValue("pageNo"));
        int size = Math.max(1, params.getIntValue("pageSize"));
        int randomId = params.containsKey("randomId") ? params.getIntValue("randomId") : -1;
        if (randomId < 0) {
            randomId = Math.abs((int) (System.nanoTime() ^ categoryId)) % 100_000;
        }
        List<JSONObject> all = new ArrayList<>();
        for (Object item : data.getJSONArray("templates")) {
            JSONObject template = (JSONObject) item;
            if (template.getIntValue("categoryId") == categoryId) {
                all.add(template);
            }
        }
        Collections.shuffle(all, new Random(randomId));
        String base = base(request) + FILES_PATH;
        JSONArray records = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            records.add(preview(all.get(i), base));
        }
        JSONObject list = new JSONObject();
        list.put("current", page);
        list.put("pages", Math.max(1, (all.size() + size - 1) / size));
        list.put("size", size);
        list.put("total", all.size());
        list.put("records", records);
        JSONObject answer = new JSONObject();
        answer.put("page", list);
        answer.put("randomId", randomId);
        return envelope(answer);
    }

    private static JSONObject preview(JSONObject template, String base) {
        JSONObject item = new JSONObject();
        item.put("mainId", template.getLongValue("mainId"));
        item.put("templateId", template.getIntValue("templateId"));
        item.put("categoryId", template.getString("categoryId"));
        item.put("templateName", template.getString("templateName"));
        item.put("templateLink", base + template.getString("video"));
        JSONObject preview = new JSONObject();
        preview.put("author", template.getString("author"));
        preview.put("categoryId", template.getString("categoryId"));
        preview.put("display", true);
        preview.put("mainId", template.getLongValue("mainId"));
        preview.put("templateId", template.getIntValue("templateId"));
        preview.put("templateLink", base + template.getString("cover"));
        preview.put("templateName", template.getString("templateName"));
        JSONArray items = new JSONArray();
        items.add(item);
        preview.put("itemList", items);
        // a group photo's faces (id and box each), which its page pairs with the user's faces
        preview.put("faceInfos", template.getJSONArray("faces"));
        return preview;
    }

    private StandInServer.Response ltv(StandInServer.Request request) {
        JSONObject answer = new JSONObject();
        answer.put("dailyRevenue", data.getJSONObject("ltv").getDoubleValue("dailyRevenue"));
        return envelope(answer);
    }

    /**
     * The faces in the picture at the address sent (imgUrl), as this server keeps it: one face, its
     * id derived from the address and its box the middle half of the picture; none where the server
     * holds no picture there.
     */
    private StandInServer.Response faces(StandInServer.Request request) throws IOException {
        String imgUrl = params(request).getString("imgUrl");
        StandInServer.Response stored = imgUrl == null ? StandInServer.Response.notFound() : server.get(imgUrl);
        BufferedImage picture = stored.status == 200 ? ImageIO.read(new ByteArrayInputStream(stored.body)) : null;
        JSONArray faces = new JSONArray();
        if (picture != null) {
            JSONObject rect = new JSONObject();
            rect.put("x", picture.getWidth() / 4);
            rect.put("y", picture.getHeight() / 4);
            rect.put("w", picture.getWidth() / 2);
            rect.put("h", picture.getHeight() / 2);
            JSONObject face = new JSONObject();
            face.put("id", sha1(imgUrl).substring(0, 16));
            face.put("rect", rect);
            faces.add(face);
        }
        return envelope(faces);
    }

    /**
     * A swap of the faces (imgUrls, or the user's faces of the group-photo pairings in mergeInfos)
     * into the template (templateId, its mainId): a new task whose id is derived from the request,
     * or a refusal naming what is wrong.
     */
    private StandInServer.Response swap(StandInServer.Request request) throws IOException {
        JSONObject params = params(request);
        JSONObject answer = new JSONObject();
        JSONObject template = template(params.getLongValue("templateId"));
        List<String> faces = new ArrayList<>();
        JSONArray imgUrls = params.getJSONArray("imgUrls");
        if (imgUrls != null) {
            for (Object url : imgUrls) {
                faces.add(String.valueOf(url));
            }
        }
        JSONArray mergeInfos = params.getJSONArray("mergeInfos");
        if (mergeInfos != null) {
            for (Object info : mergeInfos) {
                faces.add(((JSONObject) info).getString("imgUrl"));
            }
        }
        faces.removeIf(url -> url == null || url.isEmpty() || "null".equals(url));
        if (template == null) {
            answer.put("success", false);
            answer.put("code", "template_not_found");
            answer.put("message", "no template " + params.getString("templateId"));
            return envelope(answer);
        }
        if (faces.isEmpty()) {
            answer.put("success", false);
            answer.put("code", "no_face");
            answer.put("message", "no face to swap in");
            return envelope(answer);
        }
        long now = System.currentTimeMillis();
        String requestId = sha1(request.bodyText() + '|' + now).substring(0, 20);
        Task task = new Task(requestId, template, faces, params.getString("swapType"), now);
        tasks.add(task);
        tasksById.put(requestId, task);
        answer.put("success", true);
        answer.put("code", "");
        answer.put("message", "");
        answer.put("requestId", requestId);
        return envelope(answer);
    }

    /**
     * The task's state: each poll moves it one place up the queue (status 1 with its rank and wait
     * time) until it has been polled as often as the data file says, then it is done (status 2)
     * with its result file.
     */
    private StandInServer.Response state(StandInServer.Request request) {
        Task task = tasksById.get(params(request).getString("requestId"));
        if (task == null) {
            JSONObject answer = new JSONObject();
            answer.put("status", 3);
            answer.put("code", "task_not_found");
            return envelope(answer);
        }
        task.polls++;
        return envelope(stateOf(task, base(request)));
    }

    private JSONObject stateOf(Task task, String base) {
        JSONObject state = new JSONObject();
        state.put("requestId", task.requestId);
        state.put("mainId", task.template.getLongValue("mainId"));
        state.put("categoryId", task.template.getString("categoryId"));
        state.put("templateName", task.template.getString("templateName"));
        state.put("templateUrl", base + FILES_PATH + task.template.getString("cover"));
        state.put("compsDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(task.created)));
        state.put("code", "");
        if (task.polls < pollsToFinish) {
            int ahead = pollsToFinish - task.polls;
            JSONObject queue = new JSONObject();
            queue.put("inQueue", true);
            queue.put("joinTimestamp", task.created);
            queue.put("rank", ahead);
            queue.put("taskNum", tasks.size());
            queue.put("waitTime", waitSeconds);
            state.put("status", 1);
            state.put("queueStatus", queue);
        } else {
            String url = base + RESULTS_PATH + task.requestId + resultExtension(task);
            JSONObject comp = new JSONObject();
            comp.put("url", url);
            JSONArray comps = new JSONArray();
            comps.add(comp);
            state.put("status", 2);
            state.put("resultUrl", url);
            state.put("picComps", comps);
            state.put("images", new JSONArray(new ArrayList<>(task.faces)));
        }
        return state;
    }

    /** One page (pageNo from 1, pageSize) of the swaps asked for, newest first, each in its state now. */
    private StandInServer.Response records(StandInServer.Request request) {
        JSONObject params = params(request);
        int page = Math.max(1, params.getIntValue("pageNo"));
        int size = Math.max(1, params.getIntValue("pageSize"));
        List<Task> newestFirst = new ArrayList<>(tasks);
        Collections.reverse(newestFirst);
        String base = base(request);
        JSONArray records = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(newestFirst.size(), page * size); i++) {
            records.add(stateOf(newestFirst.get(i), base));
        }
        JSONObject list = new JSONObject();
        list.put("current", page);
        list.put("pages", Math.max(1, (newestFirst.size() + size - 1) / size));
        list.put("size", size);
        list.put("total", newestFirst.size());
        list.put("records", records);
        return envelope(list);
    }

    private StandInServer.Response file(StandInServer.Request request) throws IOException {
        File file = new File(FILES, request.path().substring(FILES_PATH.length()));
        if (!file.isFile()) {
            return StandInServer.Response.notFound();
        }
        String type = file.getName().endsWith(".png") ? "image/png" : "video/mp4";
        return new StandInServer.Response(200, type, Files.readAllBytes(file.toPath()));
    }

    /**
     * A finished swap's result: the template's video (or a group photo's picture) with the faces
     * that went into it, a line each, after it (the stand-in does not render video or pictures).
     */
    private StandInServer.Response result(StandInServer.Request request) throws IOException {
        String name = request.path().substring(RESULTS_PATH.length());
        Task task = tasksById.get(name.substring(0, Math.max(0, name.lastIndexOf('.'))));
        if (task == null || task.polls < pollsToFinish) {
            return StandInServer.Response.notFound();
        }
        byte[] video = Files.readAllBytes(new File(FILES, task.template.getString("video")).toPath());
        StringBuilder faces = new StringBuilder();
        for (String face : task.faces) {
            faces.append("\nface=").append(face);
        }
        byte[] trailer = faces.toString().getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[video.length + trailer.length];
        System.arraycopy(video, 0, body, 0, video.length);
        System.arraycopy(trailer, 0, body, video.length, trailer.length);
        return new StandInServer.Response(200, resultExtension(task).equals(".png") ? "image/png" : "video/mp4", body);
    }

    /** A swap's result is of its template's kind: a picture for a group photo (a .png), else a video. */
    private static String resultExtension(Task task) {
        return task.template.getString("video").endsWith(".png") ? ".png" : ".mp4";
    }

    private JSONObject template(long mainId) {
        for (Object item : data.getJSONArray("templates")) {
            JSONObject template = (JSONObject) item;
            if (template.getLongValue("mainId") == mainId) {
                return template;
            }
        }
        return null;
    }

    private static JSONObject params(StandInServer.Request request) {
        String body = request.bodyText();
        JSONObject params = body.isEmpty() ? null : JSON.parseObject(body);
        return params == null ? new JSONObject() : params;
    }

    private static String base(StandInServer.Request request) {
        return "http://" + request.headers.get("host");
    }

    private static StandInServer.Response envelope(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "");
        answer.put("data", data);
        return StandInServer.Response.json(answer.toJSONString());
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

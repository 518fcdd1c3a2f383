/*
 * Stand-in for the app's API server: the data file (/stub/api/data.json) and the in-memory
 * state of one server (users by device code and token, each user's footprints).
 */
package stub.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Loads the data file once in the constructor, keeps its articles sorted newest first by
 * createDate (ties by ascending id) and indexed by id, and serves the fixed sections (banners,
 * consulting, pages) straight from the parsed JSON. Each new device code registers a user with a
 * sequential id, starting at the file's firstUserId, and a random 32-hex-character token. Each
 * user's footprints are a most-recent-first list without duplicates. Users and footprints live
 * only in memory and are lost with the instance.
 */
final class ApiData {

    static final String RESOURCE = "/stub/api/data.json";

    static final String[] LIST_FIELDS = {"id", "type", "style", "title", "remark", "paymentMethod", "price",
            "picture", "createDate", "startTime", "endTime", "effective"};
    static final String[] DETAIL_FIELDS = {"id", "title", "effective", "startTime", "endTime", "createDate",
            "paymentMethod", "price", "number", "partTimeDate", "partTimePeriod", "welfare", "registrationForm",
            "contact", "phone", "address", "remark", "picture"};
    static final String[] INDEX_FIELDS = {"id", "title", "remark", "price"};

    private final JSONObject root;
    private final List<JSONObject> articles = new ArrayList<>();   // newest first
    private final Map<Integer, JSONObject> byId = new HashMap<>();

    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private long nextUserId;

    static final class User {
        final String code;
        final String userId;
        final String token;
        final LinkedList<Integer> visited = new LinkedList<>();   // newest first

        User(String code, String userId, String token) {
            this.code = code;
            this.userId = userId;
            this.token = token;
        }
    }

    ApiData() {
        try (InputStream in = ApiData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("data file not found on the class path: " + RESOURCE);
            }
            root = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
        JSONArray all = root.getJSONArray("articles");
        for (int i = 0; i < all.size(); i++) {
            JSONObject a = all.getJSONObject(i);
            articles.add(a);
            byId.put(a.getInteger("id"), a);
        }
        articles.sort(Comparator.comparingLong((JSONObject a) -> -a.getLongValue("createDate"))
                .thenComparingInt(a -> a.getIntValue("id")));
        nextUserId = root.getJSONObject("user").getLongValue("firstUserId");
    }

    JSONArray banners() {
        return root.getJSONArray("banners");
    }

    JSONObject consulting() {
        return root.getJSONObject("consulting");
    }

    JSONObject page(int id) {
        JSONArray pages = root.getJSONArray("pages");
        for (int i = 0; i < pages.size(); i++) {
            if (pages.getJSONObject(i).getIntValue("id") == id) {
                return pages.getJSONObject(i);
            }
        }
        return null;
    }

    JSONObject article(int id) {
        return byId.get(id);
    }

    List<JSONObject> articlesOfType(int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : articles) {
            if (a.getIntValue("type") == type) {
                out.add(a);
            }
        }
        return out;
    }

    static JSONObject project(JSONObject a, String[] fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            out.put(f, a.get(f));
        }
        return out;
    }

    /** One page (counted from 0) of list entries and the total count. */
    static JSONObject pageOf(List<JSONObject> list, int pageNumber, int pageSize) {
        JSONArray data = new JSONArray();
        long from = (long) pageNumber * pageSize;
        for (long i = from; i < list.size() && i < from + pageSize; i++) {
            data.add(project(list.get((int) i), LIST_FIELDS));
        }
        JSONObject out = new JSONObject(true);
        out.put("totalRecordCount", list.size());
        out.put("data", data);
        return out;
    }

    /** Finds the user of a device code, registering it the first time. */
    synchronized User userForCode(String code) {
        User u = usersByCode.get(code);
        if (u == null) {
            u = new User(code, String.valueOf(nextUserId++), UUID.randomUUID().toString().replace("-", ""));
            usersByCode.put(code, u);
            usersByToken.put(u.token, u);
        }
        return u;
    }

    synchronized User userForToken(String token) {
        return usersByToken.get(token);
    }

    JSONObject userInfo(User u) {
        JSONObject defaults = root.getJSONObject("user");
        JSONObject user = new JSONObject(true);
        user.put("userId", u.userId);
        user.put("name", defaults.getString("namePrefix") + u.userId);
        user.put("sign", defaults.getString("sign"));
        user.put("code", u.code);
        JSONObject out = new JSONObject(true);
        out.put("accessToken", u.token);
        out.put("user", user);
        return out;
    }

    synchronized void visit(User u, int articleId) {
        u.visited.remove(Integer.valueOf(articleId));
        u.visited.addFirst(articleId);
    }

    synchronized List<JSONObject> footprints(User u) {
        List<JSONObject> out = new ArrayList<>();
        for (Integer id : u.visited) {
            out.add(byId.get(id));
        }
        return out;
    }
}

// Stand-in for the app maker's content server and its client (not served by any registry): answers from res_data.json.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final Gson GSON = new Gson();
    private static JsonObject sData;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback cb) {
        answer(owner, url, cb, tag -> {
            List<StkTagResBean> list = new ArrayList<>();
            for (JsonElement child : page(array(tag, "children"), params)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("hashid", child.getAsString());
                bean.add("name", tags().getAsJsonObject(child.getAsString()).get("name"));
                list.add(GSON.fromJson(bean, StkTagResBean.class));
            }
            return list;
        });
    }

    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params,
                                                           boolean hasExtra, Class<T> cls, ResultCallback cb) {
        Type type = TypeToken.getParameterized(StkResBeanExtraData.class, cls).getType();
        answer(owner, url, cb, tag -> {
            List<StkResBeanExtraData<T>> list = new ArrayList<>();
            for (JsonElement res : page(resources(tag), params)) {
                JsonObject obj = res.getAsJsonObject().deepCopy();
                if (!hasExtra) obj.remove("extraData");
                list.add(GSON.fromJson(obj, type));
            }
            return list;
        });
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String key, Map<String, Object> params, ResultCallback cb) {
        answer(owner, url, cb, tag -> {
            JsonArray found = new JsonArray();
            for (JsonElement res : resources(tag)) {
                if (key == null || res.getAsJsonObject().get("name").getAsString().contains(key)) found.add(res);
            }
            StkResSetBean set = new StkResSetBean();
            set.articleList = new ArrayList<>();
            for (JsonElement res : page(found, params)) set.articleList.add(GSON.fromJson(res, StkResBean.class));
            return set;
        });
    }

    private interface Query {
        Object run(JsonObject tag);
    }

    // Like a network client: the answer comes later on the main thread, and not at all once the owner is destroyed.
    private static void answer(LifecycleOwner owner, String url, ResultCallback cb, Query query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            String hashid = url.substring(url.lastIndexOf('/') + 1);
            JsonObject tag = tags().getAsJsonObject(hashid);
            if (tag == null) {
                cb.onResult(false, "tag not found: " + hashid, null);
            } else {
                cb.onResult(true, "", query.run(tag));
            }
        });
    }

    private static JsonObject tags() {
        if (sData == null) {
            sData = JsonParser.parseReader(new InputStreamReader(
                    StkResApi.class.getResourceAsStream("res_data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return sData.getAsJsonObject("tags");
    }

    private static JsonArray array(JsonObject obj, String name) {
        return obj.has(name) ? obj.getAsJsonArray(name) : new JsonArray();
    }

    // A tag holds either plain items or the ids of movies defined once in "movies".
    private static JsonArray resources(JsonObject tag) {
        if (tag.has("items")) return tag.getAsJsonArray("items");
        Map<Integer, JsonElement> byId = new HashMap<>();
        for (JsonElement movie : sData.getAsJsonArray("movies")) byId.put(movie.getAsJsonObject().get("id").getAsInt(), movie);
        JsonArray list = new JsonArray();
        for (JsonElement id : array(tag, "movies")) list.add(byId.get(id.getAsInt()));
        return list;
    }

    private static List<JsonElement> page(JsonArray all, Map<String, Object> params) {
        int size = ((Number) params.get("pageSize")).intValue();
        int from = (((Number) params.get("page")).intValue() - 1) * size;
        List<JsonElement> list = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) list.add(all.get(i));
        return list;
    }
}

/*
 * Keeps one JSON list per instance under its own key in the "favorite" preferences file. Each call
 * reads and parses the whole list, so nothing is cached between calls. add and del change the
 * parsed copy and write all of it back. The find store uses the key "find_collect", and a subclass
 * picks its own key and element type through the package-private constructor.
 */
package favorite;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Collected find items, kept as JSON in SharedPreferences so they survive a restart. Items are
 * told apart by id.
 */
public class FavoriteStore {

    private static FavoriteStore sInstance;
    private final String mKey;
    private final Type mType;

    FavoriteStore(String key, Type type) {
        mKey = key;
        mType = type;
    }

    public static synchronized FavoriteStore getInstance() {
        if (sInstance == null) {
            sInstance = new FavoriteStore("find_collect", new TypeToken<List<StkResBean>>() {}.getType());
        }
        return sInstance;
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getList();
        if (indexOf(list, bean) < 0) {
            // New items go to the front, so the list reads newest first. A duplicate id is skipped
            // and nothing is written.
            list.add(0, bean);
            save(list);
        }
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    <T> List<T> getList() {
        // With nothing stored, the default "[]" parses to an empty list. T is unchecked, so a
        // caller must ask for the element type that mType describes.
        return new Gson().fromJson(getPreferences().getString(mKey, "[]"), mType);
    }

    private int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<StkResBean> list) {
        // apply() updates the in-memory preferences at once, so the next getList already sees the
        // change.
        getPreferences().edit().putString(mKey, new Gson().toJson(list)).apply();
    }

    private SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences("favorite", Context.MODE_PRIVATE);
    }
}

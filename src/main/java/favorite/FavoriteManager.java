package favorite;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import flc.ast.bean.MovieBean;
import stark.common.bean.StkResBeanExtraData;

/**
 * Collected movies, stored like the find items but under their own key and read back with their
 * MovieBean extra data.
 */
public class FavoriteManager extends FavoriteStore {

    private static FavoriteManager sInstance;

    private FavoriteManager() {
        super("movie_collect", new TypeToken<List<StkResBeanExtraData<MovieBean>>>() {}.getType());
    }

    public static synchronized FavoriteManager getInstance() {
        if (sInstance == null) {
            sInstance = new FavoriteManager();
        }
        return sInstance;
    }

    public List<StkResBeanExtraData<MovieBean>> getCollectList() {
        return getList();
    }
}

// Stand-in for the app maker's guess-the-actor data library: 240 actors from actors.json, placeholder pictures in img/.
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GtDataProvider {

    public static List<TvActorBean> getActorData() {
        String[] names = new Gson().fromJson(new InputStreamReader(
                GtDataProvider.class.getResourceAsStream("actors.json"), StandardCharsets.UTF_8), String[].class);
        List<TvActorBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            TvActorBean bean = new TvActorBean();
            bean.name = names[i];
            // The actors share three pictures: a1, a2, a3.
            bean.imgName = "a" + (i % 3 + 1);
            list.add(bean);
        }
        return list;
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = GtDataProvider.class.getResourceAsStream("img/" + imgName + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}

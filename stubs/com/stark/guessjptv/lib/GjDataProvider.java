// Stand-in for the app maker's guess-the-title data library: titles from tv.json, placeholder pictures in assets/guess/.
package com.stark.guessjptv.lib;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GjDataProvider {

    public static List<JanTvBean> getTvData() {
        String[] names = new Gson().fromJson(new InputStreamReader(
                GjDataProvider.class.getResourceAsStream("tv.json"), StandardCharsets.UTF_8), String[].class);
        List<JanTvBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            JanTvBean bean = new JanTvBean();
            bean.name = names[i];
            // The titles share three pictures: tv1, tv2, tv3.
            bean.imgPath = "file:///android_asset/guess/tv" + (i % 3 + 1) + ".png";
            list.add(bean);
        }
        return list;
    }
}

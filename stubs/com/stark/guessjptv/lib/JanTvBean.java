// Stand-in for the app maker's guess-the-title data library: one title entry.
package com.stark.guessjptv.lib;

public class JanTvBean {
    public String name;
    public String imgPath;
}

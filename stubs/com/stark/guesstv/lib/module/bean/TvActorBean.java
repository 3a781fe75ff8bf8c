// Stand-in for the app maker's guess-the-actor data library: one actor entry.
package com.stark.guesstv.lib.module.bean;

public class TvActorBean {
    public String name;
    public String imgName;
}

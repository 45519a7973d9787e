/*
 * Stands in for the tag manager SDK (not served; plain stand-in): it loads and sends nothing.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

public class TagManager {

    private static final TagManager INSTANCE = new TagManager();

    private TagManager() {
    }

    public static TagManager getInstance(Context context) {
        return INSTANCE;
    }
}

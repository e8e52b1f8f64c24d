package com.rc.features.applock.models;

import org.litepal.crud.DataSupport;

/** A favourite app, kept in the LitePal table of favourites. */
public class FaviterInfo extends DataSupport {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

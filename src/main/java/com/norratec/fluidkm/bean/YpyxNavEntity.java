package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 一批一销导航项 (GetYpyxTopNav ypyxNav[]): a tab of YPYXActivity, its name and the page it opens.
 */
public class YpyxNavEntity extends BaseEntity {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.cyridor.yun.common.base.common.ad;

/** Where in the app an ad page was opened from: the path's name and id. */
public class XYAdPath {

    private final String pathName;
    private final String pathId;

    public XYAdPath(String pathName, String pathId) {
        this.pathName = pathName;
        this.pathId = pathId;
    }

    public String getPathName() {
        return pathName;
    }

    public String getPathId() {
        return pathId;
    }
}

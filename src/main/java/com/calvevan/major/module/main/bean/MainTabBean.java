package com.calvevan.major.module.main.bean;

/**
 * One tab of the main page as the server lists it: id, type (1 native page by id, 2 page by url,
 * 4 empty page), position, title, url and style.
 */
public class MainTabBean {

    private int id;
    private int type;
    private int index;
    private String title;
    private String url;
    private String style;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}

package com.lanrilia.english_b.bean;

/**
 * A locally kept video entry: its title and the video's path.
 */
public class BaseTextBean {
    /**
     * No constructor or setters: both fields stay null unless filled by deserialisation.
     */
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}

package com.lanrilia.english_b.bean;

/**
 * One language of the translation tool's list (LanguageListAdapter). imagePath holds a drawable
 * id as decimal text, since the adapter loads Integer.valueOf(imagePath); state 1 marks the
 * chosen language.
 */
public class BaseLanguageInfo {
    private String name;
    private String desc;
    /**
     * Must be decimal int text, or Integer.valueOf in the adapter throws NumberFormatException.
     */
    private String imagePath;
    private int state;

    public BaseLanguageInfo(String name, String desc, String imagePath, int state) {
        this.name = name;
        this.desc = desc;
        this.imagePath = imagePath;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getState() {
        return state;
    }

    /**
     * The only setter, so the list can move the chosen mark from one language to another.
     */
    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Plain data holder for one material entry: ids, name, cover, content, time period and play times,
 * all held as text except the integer local state. It has no logic beyond getters and setters and
 * is not Parcelable. OfficeDataBean keeps a list of these outside its parcel sequence, so a list
 * set there does not survive a parcel round trip.
 */
package com.lanrilia.english_b.bean;

public class MaterialDateList {
    private String materialContent;
    /**
     * Defaults to 0 when never set; the setter checks no range.
     */
    private int localState;
    private String timePeriod;
    private String materialHistoryId;
    /**
     * A String here, while OfficeDataBean stores its own materialId as an int, so a value moved
     * between the two needs converting.
     */
    private String materialId;
    private String materialName;
    private String materialCover;
    /**
     * Both play times are stored as text; nothing in this class parses or compares them.
     */
    private String totalPlayTime;
    private String playTime;

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public int getLocalState() {
        return localState;
    }

    public void setLocalState(int localState) {
        this.localState = localState;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getMaterialHistoryId() {
        return materialHistoryId;
    }

    public void setMaterialHistoryId(String materialHistoryId) {
        this.materialHistoryId = materialHistoryId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    public String getTotalPlayTime() {
        return totalPlayTime;
    }

    public void setTotalPlayTime(String totalPlayTime) {
        this.totalPlayTime = totalPlayTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }
}

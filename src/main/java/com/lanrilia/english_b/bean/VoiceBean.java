/*
 * Holds six text values labelled top one through top six, with one plain getter and setter for
 * each and no other logic.
 */
package com.lanrilia.english_b.bean;

public class VoiceBean {
    /**
     * Fields and accessors run in alphabetical order of their names (five, four, one, six, three,
     * two), not numeric order, so find a slot by its name rather than by position.
     */
    private String topFiveData;
    private String topFourData;
    private String topOneData;
    private String topSixData;
    private String topThreeData;
    private String topTwoData;

    /**
     * Setters store whatever they receive, including null; a getter returns null for any slot
     * never set.
     */
    public void setTopFiveData(String topFiveData) {
        this.topFiveData = topFiveData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public void setTopFourData(String topFourData) {
        this.topFourData = topFourData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public void setTopOneData(String topOneData) {
        this.topOneData = topOneData;
    }

    public String getTopOneData() {
        return topOneData;
    }

    public void setTopSixData(String topSixData) {
        this.topSixData = topSixData;
    }

    public String getTopSixData() {
        return topSixData;
    }

    public void setTopThreeData(String topThreeData) {
        this.topThreeData = topThreeData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public void setTopTwoData(String topTwoData) {
        this.topTwoData = topTwoData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }
}

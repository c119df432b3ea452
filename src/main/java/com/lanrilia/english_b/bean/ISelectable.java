/*
 * Contract for items that hold their own selected flag, plus shared single and multi selection
 * mode constants.
 */
package com.lanrilia.english_b.bean;

public interface ISelectable {

    /**
     * 单选
     */
    int SELECT_MODE_SINGLE = 1;
    /**
     * 多选
     */
    int SELECT_MODE_MULTI = SELECT_MODE_SINGLE << 1;
    /**
     * 无效pos值(-1)
     */
    int INVALID_POSITION = -1;

    boolean isSelected();

    void setSelected(boolean selected);

}

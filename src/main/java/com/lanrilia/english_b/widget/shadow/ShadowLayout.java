package com.lanrilia.english_b.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * explain:带阴影的卡片容器
 * A FrameLayout holding one card of the home page; the layout gives it its background.
 */
public class ShadowLayout extends FrameLayout {

    /**
     * There is only the attribute constructor, so this view is created by inflating XML.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

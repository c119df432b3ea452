package com.lanrilia.english_b.office;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Support for the office tests: list rows. */
class Office {
    /** The row view at position, after laying the list out on a large area. */
    static View row(RecyclerView list, int position) {
        // Measures and lays out on every call at a fixed 2000 by 3000 pixels, so rows added since
        // the last call get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Items in the list's adapter. */
    static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty, so polling can begin before the screen has
        // set one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}

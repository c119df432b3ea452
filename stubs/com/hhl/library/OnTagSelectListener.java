// Stand-in for the hhl flow-tag library's OnTagSelectListener (not served by any registry):
// told the positions of all selected tags after each tap.
package com.hhl.library;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

// Stand-in for the hhl flow-tag library's OnInitSelectedPosition (not served by any registry):
// an adapter of FlowTagLayout that says which tags start out selected.
package com.hhl.library;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}

// Stand-in for the jaydenxiao "common" library's BaseView (not served by any registry):
// the callbacks every MVP view offers its presenter.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}

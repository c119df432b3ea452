package com.lanrilia.english_b.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lanrilia.english_b.R;

/**
 * explain:应用内的提示弹窗
 * Each method builds a dialog on its layout in the dialog_custom style and shows it; callers look
 * up the layout's views with findViewById and set the listeners themselves.
 */
public class DialogUtil {

    /**
     * 首次进入的用户协议与隐私政策弹窗. Only its buttons close it: declining leaves the app.
     */
    public static Dialog showFirstPrivateTip(Activity activity) {
        return show(activity, R.layout.dialog_main_first_private_tip, false);
    }

    /**
     * 联系客服二维码, loaded by the caller into iv_dialog_mine_qrcode.
     */
    public static Dialog showMineQrcode(Activity activity) {
        return show(activity, R.layout.dialog_mine_qrcode, true);
    }

    /**
     * 退出登录确认
     */
    public static Dialog showMineChangeOutLogin(Activity activity) {
        return show(activity, R.layout.dialog_mine_change_out_login, true);
    }

    /**
     * 注销账号确认
     */
    public static Dialog showMineChangeOutLoginOffAllUser(Activity activity) {
        return show(activity, R.layout.dialog_mine_change_out_login_off_all_user, true);
    }

    /**
     * 答题卡: one grid of question numbers, at the bottom of the screen.
     */
    public static Dialog showSwitchQuestionList(Activity activity) {
        Dialog dialog = show(activity, R.layout.dialog_switch_question_list, true);
        atBottom(dialog);
        return dialog;
    }

    /**
     * 模拟考试答题卡: one grid per exam part, at the bottom of the screen.
     */
    public static Dialog showExamQuestionList(Activity activity) {
        Dialog dialog = show(activity, R.layout.dialog_exam_question_list, true);
        atBottom(dialog);
        return dialog;
    }

    /**
     * 交卷确认. Only its buttons close it, so the caller decides whether it may be left.
     */
    public static Dialog showExamEndDialog(Activity activity) {
        return show(activity, R.layout.dialog_exam_end, false);
    }

    /**
     * 考试结果. Only its buttons close it, and each of them submits the score.
     */
    public static Dialog showExamResultDialog(Activity activity) {
        return show(activity, R.layout.dialog_exam_result, false);
    }

    /**
     * The dialog is shown before it is returned, so callers wire their listeners on a dialog that
     * is already visible. When cancelable is false, neither the back key nor a tap outside closes
     * it.
     */
    private static Dialog show(Activity activity, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(activity, R.style.dialog_custom);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Sheet style: full screen width, pinned to the bottom edge, with its height taken from the
     * content.
     */
    private static void atBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Connects SystemSettingActivity's annotated fields and click methods to the views in its window.
 * The constructor looks up each id, casts it, stores it in the activity's field and attaches a
 * click listener that calls the matching method. It also keeps its own reference to every
 * clickable view. unbind later uses those references to detach the listeners and clears the
 * activity's fields.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View viewBtnOutLogin;

  private View viewBtnDeleteUser;

  private View viewBack;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_activity_set_out_login, "field 'btnOutLogin' and method 'enterLogin'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_activity_set_out_login, "field 'btnOutLogin'", Button.class);
    viewBtnOutLogin = view;
    // DebouncingOnClickListener drops a second click that comes too soon after the first, so a
    // double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_set_delete_user, "field 'btnDeleteUser' and method 'clickDelete'");
    target.btnDeleteUser = Utils.castView(view, R.id.btn_activity_set_delete_user, "field 'btnDeleteUser'", TextView.class);
    viewBtnDeleteUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
    // The version label only needs a field; no listener is attached.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    // The back image has no field, so this class keeps the only reference to it, which unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOutLogin = null;
    target.btnDeleteUser = null;
    target.tvVersion = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    viewBtnOutLogin.setOnClickListener(null);
    viewBtnOutLogin = null;
    viewBtnDeleteUser.setOnClickListener(null);
    viewBtnDeleteUser = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

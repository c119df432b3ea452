/*
 * Connects the registration layout to RegisterActivity: the two-argument constructor finds each
 * required view by id, fills the activity's fields, and attaches click listeners to the two
 * agreement links, the two show-password icons, the register button and the back icon. It keeps
 * each clickable view so unbind can detach its listener. unbind then clears the activity fields
 * and the listeners, and throws if called a second time.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These six references exist only so unbind can remove the listeners; the confirm button and
   * back icon have no activity field.
   */
  private View viewUserWeb;

  private View viewPrivateWeb;

  private View viewPassword;

  private View viewRePassword;

  private View viewConfirm;

  private View viewBack;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException, with the quoted text
   * naming the field or method, so the layout must contain every id used here.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped and then cast, so the raw view can be kept for unbind while the
    // TextView goes to the activity.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_register_user_web, "field 'tvUserWeb'", TextView.class);
    viewUserWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb'", TextView.class);
    viewPrivateWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // The phone field is stored as a TextView, matching the activity's declared type, although its
    // id is an input field's.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_register_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_password, "field 'tvPassword'", EditText.class);
    target.tvRePassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_repassword, "field 'tvRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reg_password, "field 'ivPassword' and method 'clickIvPassword'");
    target.ivPassword = Utils.castView(view, R.id.iv_reg_password, "field 'ivPassword'", ImageView.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIvPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reg_password_second, "field 'ivRePassword' and method 'clickIvPasswordSecond'");
    target.ivRePassword = Utils.castView(view, R.id.iv_reg_password_second, "field 'ivRePassword'", ImageView.class);
    viewRePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIvPasswordSecond();
      }
    });
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
    // The register button is bound only for clicks; debounced taps reach clickRegister.
    view = Utils.findRequiredView(source, R.id.btn_activity_register_confirm, "method 'clickRegister'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clears fields first, then listeners. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.tvRePassword = null;
    target.ivPassword = null;
    target.ivRePassword = null;
    target.cbLogin = null;

    // Detaching each listener drops the views' references to the captured target activity.
    viewUserWeb.setOnClickListener(null);
    viewUserWeb = null;
    viewPrivateWeb.setOnClickListener(null);
    viewPrivateWeb = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewRePassword.setOnClickListener(null);
    viewRePassword = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

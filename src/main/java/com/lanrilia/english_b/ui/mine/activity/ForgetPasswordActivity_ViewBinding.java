/*
 * Connects ForgetPasswordActivity to its layout. It fills the activity's six view fields and
 * attaches debounced click listeners that call its six click handlers. The code button and the
 * password eye icon serve both as fields and as click targets. Every clicked view is kept in a
 * field of its own so that unbind can detach its listener. unbind nulls the activity's fields,
 * detaches every listener, and throws if it is called a second time.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * References kept only so unbind can remove the click listeners it added.
   */
  private View getVerifyCodeView;

  private View passwordView;

  private View backView;

  private View privateWebView;

  private View userWebView;

  private View confirmView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id, with the description naming both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode' and method 'clickGetVerifyCode'");
    // Checks that the view found is a TextView before assigning it to the field.
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
    getVerifyCodeView = view;
    // The debouncing listener drops clicks that come in quick succession, so one fast double tap
    // does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetVerifyCode();
      }
    });
    // These views are fields only and have no click handler.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_password, "field 'etPassword'", EditText.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
    // Same pattern as the code button: one view serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_reg_password, "field 'ivPassword' and method 'clickIvPassword'");
    target.ivPassword = Utils.castView(view, R.id.iv_reg_password, "field 'ivPassword'", ImageView.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIvPassword();
      }
    });
    // The back, private-web, user-web and confirm views are bound only for clicks and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_forget_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_private_web, "method 'clickPrivateWeb'");
    privateWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_user_web, "method 'clickUserWeb'");
    userWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_forget_confirm, "method 'clickConfirm'");
    confirmView = view;
    // Debouncing here also keeps a double tap from sending the change-password request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Fails on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once unbound.
    target.btnGetVerifyCode = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.etPassword = null;
    target.cbLogin = null;
    target.ivPassword = null;

    // Each listener captures target, so detaching them lets the activity be released.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    backView.setOnClickListener(null);
    backView = null;
    privateWebView.setOnClickListener(null);
    privateWebView = null;
    userWebView.setOnClickListener(null);
    userWebView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

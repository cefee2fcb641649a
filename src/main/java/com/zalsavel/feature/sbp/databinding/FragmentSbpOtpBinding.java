/*
 * Holds typed references to the views of the fragment_sbp_otp layout: a LinearLayout root with
 * eight required children. These are a toolbar, a title, an OTP entry view, a keyboard, a timer
 * text, a resend text, a scroll container and an error view. The inflate overloads inflate the
 * layout and hand the resulting view to bind, which finds each child by id. It then either builds
 * the binding or throws when any child is absent. Every field is final, so the references are
 * fixed once the binding exists.
 */
package com.zalsavel.feature.sbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.sbp.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

public final class FragmentSbpOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets ViewBinding's contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonResend;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final OtpView otpEnterView;

  @NonNull
  public final MaterialTextView textTimer;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all eight children have been found and none
   * is null.
   */
  private FragmentSbpOtpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView buttonResend, @NonNull ScrollView containerContent,
      @NonNull ErrorView error, @NonNull KeyboardView keyboard, @NonNull OtpView otpEnterView,
      @NonNull MaterialTextView textTimer, @NonNull MaterialTextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.containerContent = containerContent;
    this.error = error;
    this.keyboard = keyboard;
    this.otpEnterView = otpEnterView;
    this.textTimer = textTimer;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes inflate return the layout's own root rather
    // than the parent, which is the view bind expects. The parent can still supply layout
    // parameters. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_sbp_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the
    // missing view. For example, if text_timer is absent, the first five lookups succeed, the
    // sixth finds null with id equal to R.id.text_timer, and control jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.button_resend;
      MaterialTextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.otp_enter_view;
      OtpView otpEnterView = ViewBindings.findChildViewById(rootView, id);
      if (otpEnterView == null) {
        break missingId;
      }

      id = R.id.text_timer;
      MaterialTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentSbpOtpBinding((LinearLayout) rootView, buttonResend, containerContent,
          error, keyboard, otpEnterView, textTimer, textTitle, toolbar);
    }
    // getResourceName turns the numeric id left by the failed step back into its full resource
    // name, so the exception message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

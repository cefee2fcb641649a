/*
 * Wraps the OTP layout of the close-account flow, with direct fields for the keyboard, the
 * OtpView, four text views and the toolbar. The inflate overloads expand the layout and call bind.
 * bind finds those seven children by ID and builds the binding only if all are present; otherwise
 * it throws with the name of the first absent ID.
 */
package com.zalsavel.feature.closeaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closeaccount.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

public final class FragmentCloseAccountOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textRetry;

  @NonNull
  public final MaterialTextView textTimer;

  /**
   * Declared as MaterialToolbar, so the view under the toolbar ID in this layout must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCloseAccountOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardView keyboardView, @NonNull OtpView otpView, @NonNull MaterialTextView text,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textRetry,
      @NonNull MaterialTextView textTimer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.otpView = otpView;
    this.text = text;
    this.textHeader = textHeader;
    this.textRetry = textRetry;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root is returned; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_close_account_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No field mirrors the root here. The root is cast to ConstraintLayout only at construction,
    // after all seven lookups succeed. Each earlier step sets id first, so a break reports the
    // failing ID.
    missingId: {
      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_retry;
      MaterialTextView textRetry = ViewBindings.findChildViewById(rootView, id);
      if (textRetry == null) {
        break missingId;
      }

      id = R.id.text_timer;
      MaterialTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCloseAccountOtpBinding((ConstraintLayout) rootView, keyboardView, otpView,
          text, textHeader, textRetry, textTimer, toolbar);
    }
    // Only a break reaches this line; the numeric ID becomes its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

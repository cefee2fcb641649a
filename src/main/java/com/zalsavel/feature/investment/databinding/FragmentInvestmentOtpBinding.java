/*
 * Holds typed references to the six child views of the fragment_investment_otp layout: the code
 * entry view, an on-screen keyboard, a timer text, a header, a retry button and a toolbar. The
 * inflate overloads create the layout and pass its root to bind. bind checks each id in order and
 * returns a filled holder only if every view exists; otherwise it throws an exception that names
 * the first missing id. Fields are final and set once, so a holder never points at views from
 * another tree.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

public final class FragmentInvestmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button rather than a Material button, so only Button, TextView and
   * View methods are available through this field.
   */
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callable only from bind, which supplies views it has already checked for null.
   */
  private FragmentInvestmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull KeyboardView keyboardView, @NonNull OtpView otpView,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textTimer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.keyboardView = keyboardView;
    this.otpView = otpView;
    this.textHeader = textHeader;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_investment_otp, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentOtpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Order of checks: button_retry, keyboard_view, otp_view, text_header, text_timer, toolbar. If
    // keyboard_view and text_timer are both missing, keyboard_view is the one reported.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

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

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentInvestmentOtpBinding((ConstraintLayout) rootView, buttonRetry,
          keyboardView, otpView, textHeader, textTimer, toolbar);
    }
    // Builds a readable name such as ...:id/otp_view from the int id, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the confirm-email layout, whose root is a ConstraintLayout, to typed fields for the resend
 * button, hint text, toolbar, on-screen keyboard and OTP entry view. inflate builds the view tree
 * and passes its root to bind, which looks up each child by ID in a fixed order and throws on the
 * first one that is absent. The fields are final and set once in the private constructor, so a
 * binding always refers to the views found at bind time.
 */
package com.zalsavel.feature.useremail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.useremail.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

public final class FragmentConfirmEmailBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton buttonResend;

  @NonNull public final MaterialTextView textHint;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final KeyboardView viewKeyboard;

  @NonNull public final OtpView viewOtp;

  private FragmentConfirmEmailBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton buttonResend,
      @NonNull MaterialTextView textHint,
      @NonNull MaterialToolbar toolbar,
      @NonNull KeyboardView viewKeyboard,
      @NonNull OtpView viewOtp) {
    this.rootLayout = rootLayout;
    this.buttonResend = buttonResend;
    this.textHint = textHint;
    this.toolbar = toolbar;
    this.viewKeyboard = viewKeyboard;
    this.viewOtp = viewOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets each failed lookup jump to the error path below while id still holds
    // the ID that was not found; a full pass returns from inside the block and never reaches the
    // throw.
    missingId:
    {
      id = R.id.button_resend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(view, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(view, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardView viewKeyboard = ViewBindings.findChildViewById(view, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      id = R.id.view_otp;
      OtpView viewOtp = ViewBindings.findChildViewById(view, id);
      if (viewOtp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type throws
      // ClassCastException here, after all five children were found.
      return new FragmentConfirmEmailBinding(
          (ConstraintLayout) view, buttonResend, textHint, toolbar, viewKeyboard, viewOtp);
    }
    // The numeric ID becomes its resource name for the message; for example, if every view but the
    // OTP view exists, id is R.id.view_otp and the message ends with that resource's name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind gets the inflated
    // root itself, not the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}

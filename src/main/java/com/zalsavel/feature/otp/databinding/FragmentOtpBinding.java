/*
 * Holds typed references to the views of the fragment_otp layout. It either inflates that layout
 * or takes an already inflated root, looks up eleven child views by id, and exposes them as final
 * fields, with the ConstraintLayout root available through getRoot. Both inflate overloads lead
 * into bind, which either returns a complete binding or throws naming the first id it could not
 * find. As a result, a binding never holds a null view.
 */
package com.zalsavel.feature.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.otp.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buttonErrorReload;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textStubSubtitle;

  @NonNull
  public final MaterialTextView textStubTitle;

  @NonNull
  public final MaterialTextView textTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final OtpView viewCode;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final KeyboardView viewKeyboard;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonErrorReload, @NonNull MaterialButton buttonResend,
      @NonNull ScrollView contentContainer, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textStubSubtitle, @NonNull MaterialTextView textStubTitle,
      @NonNull MaterialTextView textTimer, @NonNull MaterialToolbar toolbar,
      @NonNull OtpView viewCode, @NonNull LinearLayout viewError,
      @NonNull KeyboardView viewKeyboard) {
    this.rootView = rootView;
    this.buttonErrorReload = buttonErrorReload;
    this.buttonResend = buttonResend;
    this.contentContainer = contentContainer;
    this.textDescription = textDescription;
    this.textStubSubtitle = textStubSubtitle;
    this.textStubTitle = textStubTitle;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
    this.viewCode = viewCode;
    this.viewError = viewError;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested, so root is the layout's own
    // root rather than the parent. The parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout. With attachToParent true and a null
      // parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each required id in field order and builds the binding
   * only when all eleven are found.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: if button_error_reload is present but button_resend is absent, the second check
      // breaks with id equal to R.id.button_resend, and the remaining nine lookups never run.
      id = R.id.button_error_reload;
      MaterialTextView buttonErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorReload == null) {
        break missingId;
      }

      id = R.id.button_resend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_stub_subtitle;
      MaterialTextView textStubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubSubtitle == null) {
        break missingId;
      }

      id = R.id.text_stub_title;
      MaterialTextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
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

      id = R.id.view_code;
      OtpView viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root itself is cast, not searched.
      return new FragmentOtpBinding((ConstraintLayout) rootView, buttonErrorReload, buttonResend,
          contentContainer, textDescription, textStubSubtitle, textStubTitle, textTimer, toolbar,
          viewCode, viewError, viewKeyboard);
    }
    // getResourceName turns the numeric id into its package:type/name string. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces when bind is called, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widgets of the fragment_restructuring_confirm layout, which has a ConstraintLayout
 * root, to typed final fields so callers reach them without id lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds each required child by id in a fixed
 * order and passes them all to the private constructor. Every field of a constructed binding is
 * non-null, because bind throws rather than return a partial binding.
 */
package com.zalsavel.feature.offers.databinding;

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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class FragmentRestructuringConfirmBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind also stores this same object in the public
   * coordinator field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialCheckBox checkboxPolicy;

  @NonNull
  public final MaterialCheckBox checkboxScheduler;

  /**
   * Not found by id: bind assigns the root view itself here, so coordinator and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CustomProgressView progressRestructuring;

  @NonNull
  public final MaterialTextView textCheckboxTitle;

  @NonNull
  public final MaterialTextView textPage;

  @NonNull
  public final MaterialTextView textPolicyHint;

  @NonNull
  public final MaterialTextView textSchedulerHint;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRestructuringConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialCheckBox checkboxPolicy,
      @NonNull MaterialCheckBox checkboxScheduler, @NonNull ConstraintLayout coordinator,
      @NonNull View divider, @NonNull ErrorView errorView,
      @NonNull CustomProgressView progressRestructuring,
      @NonNull MaterialTextView textCheckboxTitle, @NonNull MaterialTextView textPage,
      @NonNull MaterialTextView textPolicyHint, @NonNull MaterialTextView textSchedulerHint,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.checkboxPolicy = checkboxPolicy;
    this.checkboxScheduler = checkboxScheduler;
    this.coordinator = coordinator;
    this.divider = divider;
    this.errorView = errorView;
    this.progressRestructuring = progressRestructuring;
    this.textCheckboxTitle = textCheckboxTitle;
    this.textPage = textPage;
    this.textPolicyHint = textPolicyHint;
    this.textSchedulerHint = textSchedulerHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static FragmentRestructuringConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentRestructuringConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_restructuring_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in the listed order, and the first id that yields
   * null ends the search. rootView must be a ConstraintLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentRestructuringConfirmBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_action;
      // findChildViewById returns its generic type, so a view of another class at this id throws
      // ClassCastException on assignment instead of yielding null.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.checkbox_policy;
      MaterialCheckBox checkboxPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_scheduler;
      MaterialCheckBox checkboxScheduler = ViewBindings.findChildViewById(rootView, id);
      if (checkboxScheduler == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById searches only the views below
      // rootView and never returns the root.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_restructuring;
      CustomProgressView progressRestructuring = ViewBindings.findChildViewById(rootView, id);
      if (progressRestructuring == null) {
        break missingId;
      }

      id = R.id.text_checkbox_title;
      MaterialTextView textCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.text_page;
      MaterialTextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      id = R.id.text_policy_hint;
      MaterialTextView textPolicyHint = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyHint == null) {
        break missingId;
      }

      id = R.id.text_scheduler_hint;
      MaterialTextView textSchedulerHint = ViewBindings.findChildViewById(rootView, id);
      if (textSchedulerHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentRestructuringConfirmBinding((ConstraintLayout) rootView, buttonAction,
          checkboxPolicy, checkboxScheduler, coordinator, divider, errorView, progressRestructuring,
          textCheckboxTitle, textPage, textPolicyHint, textSchedulerHint, toolbar);
    }
    // Example: if button_action is found but checkbox_policy is not, id still holds
    // R.id.checkbox_policy here, so the message carries that resource's package:id/entry name and
    // the nine later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks any required id fails at bind time instead of leaving a
    // null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

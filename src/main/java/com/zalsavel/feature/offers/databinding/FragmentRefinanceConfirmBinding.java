/*
 * Gives typed access to the views of the refinance confirmation layout, which has two checkboxes
 * with their hint texts. An instance comes from an inflate overload, which inflates the layout and
 * passes the tree to bind, or from bind on an existing tree. bind resolves ten children by id in a
 * fixed order and uses the root itself as coordinator. A missing child stops it with an exception
 * naming that id. The fields are final and set once in the private constructor.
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

public final class FragmentRefinanceConfirmBinding implements ViewBinding {
  /**
   * Holds the same object as coordinator, because bind passes the root for both.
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
   * Not looked up by id: bind casts the root view to fill it, so it can never be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CustomProgressView progressRefinance;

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

  /**
   * Private, so instances come only from bind, after each lookup there has returned non-null.
   */
  private FragmentRefinanceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialCheckBox checkboxPolicy,
      @NonNull MaterialCheckBox checkboxScheduler, @NonNull ConstraintLayout coordinator,
      @NonNull View divider, @NonNull ErrorView errorView,
      @NonNull CustomProgressView progressRefinance,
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
    this.progressRefinance = progressRefinance;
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

  @NonNull
  public static FragmentRefinanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefinanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached manually below so that
    // bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_refinance_confirm, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so callers passing true must give a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefinanceConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // The lookup order decides which id is reported when several views are missing: if both
    // checkbox_policy and toolbar are absent, the exception names checkbox_policy, because the
    // search stops there.
    missingId: {
      id = R.id.button_action;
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

      // This cast runs between the checkbox and divider lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining seven lookups run.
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

      id = R.id.progress_refinance;
      CustomProgressView progressRefinance = ViewBindings.findChildViewById(rootView, id);
      if (progressRefinance == null) {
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

      // Casts the same root again; rootView and coordinator therefore refer to one view.
      return new FragmentRefinanceConfirmBinding((ConstraintLayout) rootView, buttonAction,
          checkboxPolicy, checkboxScheduler, coordinator, divider, errorView, progressRefinance,
          textCheckboxTitle, textPage, textPolicyHint, textSchedulerHint, toolbar);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

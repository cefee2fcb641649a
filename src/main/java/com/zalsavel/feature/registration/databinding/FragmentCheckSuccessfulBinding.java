/*
 * Gives typed access to the views of the fragment_check_successful layout: a next button, a
 * success icon, five text views and a divider view. Both inflate overloads lead into bind, which
 * resolves each child by id in a fixed order. It constructs the binding only once all eight are
 * found; otherwise it throws a NullPointerException naming the first missing id. Because the
 * constructor is private, every instance has passed those checks, and all its fields are non-null.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

public final class FragmentCheckSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final MaterialTextView textAgreement;

  @NonNull
  public final MaterialTextView textNextSteps;

  @NonNull
  public final MaterialTextView textStepFirst;

  @NonNull
  public final MaterialTextView textStepSecond;

  @NonNull
  public final MaterialTextView textSuccess;

  /**
   * Typed only as View, so any view class placed under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only after every argument was checked for null.
   */
  private FragmentCheckSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ImageView iconSuccess,
      @NonNull MaterialTextView textAgreement, @NonNull MaterialTextView textNextSteps,
      @NonNull MaterialTextView textStepFirst, @NonNull MaterialTextView textStepSecond,
      @NonNull MaterialTextView textSuccess, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.iconSuccess = iconSuccess;
    this.textAgreement = textAgreement;
    this.textNextSteps = textNextSteps;
    this.textStepFirst = textStepFirst;
    this.textStepSecond = textStepSecond;
    this.textSuccess = textSuccess;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with true it would return the parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_check_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both branches, since addView does not change which view
    // is the layout root.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup and read after the block ends; that is how the throw
    // below knows which view was absent. The return inside the block skips that code entirely.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.icon_success;
      ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      MaterialTextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_next_steps;
      MaterialTextView textNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (textNextSteps == null) {
        break missingId;
      }

      id = R.id.text_step_first;
      MaterialTextView textStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (textStepFirst == null) {
        break missingId;
      }

      id = R.id.text_step_second;
      MaterialTextView textStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (textStepSecond == null) {
        break missingId;
      }

      id = R.id.text_success;
      MaterialTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so a root of another type fails here with
      // a ClassCastException instead of the missing-view message.
      return new FragmentCheckSuccessfulBinding((ConstraintLayout) rootView, buttonNext, iconSuccess,
          textAgreement, textNextSteps, textStepFirst, textStepSecond, textSuccess, viewDivider);
    }
    // For example, with every other view present but view_divider absent, all checks up to the
    // last one pass and id is R.id.view_divider, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

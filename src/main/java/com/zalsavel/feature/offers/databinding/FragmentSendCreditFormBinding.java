/*
 * Binds the fragment_send_credit_form layout, whose root is a FrameLayout, to typed fields. The
 * fields cover its action buttons, error card and texts, a next-steps block with two step images
 * and texts, and a checking-data panel. inflate builds the tree detached, optionally adds it to a
 * parent, and passes the root to bind, which resolves eighteen children by id in a fixed order.
 * bind either returns a binding whose every field is non-null or throws with the name of the first
 * id it could not find; no public field refers to the root.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class FragmentSendCreditFormBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns FrameLayout rather than View, so callers get the
   * concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAgree;

  /**
   * A MaterialTextView, not a button class; bind casts to MaterialTextView, so the layout must
   * keep that class or a subclass at this id.
   */
  @NonNull
  public final MaterialTextView buttonClose;

  /**
   * Typed FrameLayout, so the view at this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout buttonRetry;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final ConstraintLayout containerNextSteps;

  /**
   * divider and divider2 are plain View, so any widget class at those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageFirstStep;

  @NonNull
  public final ImageView imageSecondStep;

  @NonNull
  public final ConstraintLayout layoutCheckingData;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textSubTitle;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final CardView viewError;

  private FragmentSendCreditFormBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAgree, @NonNull MaterialTextView buttonClose,
      @NonNull FrameLayout buttonRetry, @NonNull ConstraintLayout containerError,
      @NonNull ConstraintLayout containerNextSteps, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageError, @NonNull ImageView imageFirstStep,
      @NonNull ImageView imageSecondStep, @NonNull ConstraintLayout layoutCheckingData,
      @NonNull MaterialTextView textError, @NonNull MaterialTextView textErrorTitle,
      @NonNull MaterialTextView textOne, @NonNull MaterialTextView textSubTitle,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textTwo,
      @NonNull CardView viewError) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonClose = buttonClose;
    this.buttonRetry = buttonRetry;
    this.containerError = containerError;
    this.containerNextSteps = containerNextSteps;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageError = imageError;
    this.imageFirstStep = imageFirstStep;
    this.imageSecondStep = imageSecondStep;
    this.layoutCheckingData = layoutCheckingData;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
    this.textOne = textOne;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCreditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because the method calls addView on
   * it; with a null parent the root is inflated without layout params from any container.
   */
  @NonNull
  public static FragmentSendCreditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; passing attachToParent through
    // would return parent instead, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_send_credit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before searching, so a miss leaves id pointing at the absent view.
   * The eighteen lookups run in this order and stop at the first null.
   */
  @NonNull
  public static FragmentSendCreditFormBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_agree;
      // findChildViewById returns its generic type, so a view of another class at this id throws
      // ClassCastException on assignment instead of yielding null.
      MaterialButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_retry;
      FrameLayout buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.container_error;
      ConstraintLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_next_steps;
      ConstraintLayout containerNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (containerNextSteps == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.image_first_step;
      ImageView imageFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstStep == null) {
        break missingId;
      }

      id = R.id.image_second_step;
      ImageView imageSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondStep == null) {
        break missingId;
      }

      id = R.id.layout_checking_data;
      ConstraintLayout layoutCheckingData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckingData == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_one;
      MaterialTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      MaterialTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_error;
      CardView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup, so a root of another type
      // throws ClassCastException even though all children were found.
      return new FragmentSendCreditFormBinding((FrameLayout) rootView, buttonAgree, buttonClose,
          buttonRetry, containerError, containerNextSteps, divider, divider2, imageError,
          imageFirstStep, imageSecondStep, layoutCheckingData, textError, textErrorTitle, textOne,
          textSubTitle, textTitle, textTwo, viewError);
    }
    // Example: if layout_checking_data is the first id not found, the ten views before it were
    // found, but the message names only layout_checking_data and the seven lookups after it never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of these ids fails at bind time rather than leaving a
    // null field to break a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

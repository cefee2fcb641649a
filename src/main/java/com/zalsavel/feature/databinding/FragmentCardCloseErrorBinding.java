/*
 * Inflates or wraps the fragment_card_close_error layout and holds typed references to its root
 * and fourteen views, among them a barrier, retry and back controls, images, texts, a divider and
 * a progress bar. inflate builds the tree and passes it to bind. bind checks the children in a
 * fixed order and stops at the first missing one with a NullPointerException that names its ID.
 * Otherwise it calls the private constructor with every reference filled.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCardCloseErrorBinding implements ViewBinding {
  /**
   * Same object as container: both come from the single root view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, looked up and required like any other child, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final ImageView buttonRetry;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through container or
   * through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final LinearLayout containerErrorBack;

  @NonNull
  public final ConstraintLayout containerRetry;

  /**
   * Typed only as View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progressCloseCard;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textErrorMessage;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textRetry;

  private FragmentCardCloseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButton, @NonNull ImageView buttonRetry,
      @NonNull ConstraintLayout container, @NonNull CardView containerError,
      @NonNull LinearLayout containerErrorBack, @NonNull ConstraintLayout containerRetry,
      @NonNull View divider, @NonNull ImageView imageBack, @NonNull ImageView imageError,
      @NonNull ProgressBar progressCloseCard, @NonNull MaterialTextView textBack,
      @NonNull MaterialTextView textErrorMessage, @NonNull MaterialTextView textErrorTitle,
      @NonNull MaterialTextView textRetry) {
    this.rootView = rootView;
    this.barrierButton = barrierButton;
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.containerError = containerError;
    this.containerErrorBack = containerErrorBack;
    this.containerRetry = containerRetry;
    this.divider = divider;
    this.imageBack = imageBack;
    this.imageError = imageError;
    this.progressCloseCard = progressCloseCard;
    this.textBack = textBack;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
    this.textRetry = textRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCloseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout parameters during inflation, because attachToRoot
   * is always false here. With attachToParent true, the root is added with addView, which requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentCardCloseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_close_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCloseErrorBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error path after the labeled block can report
    // which one was absent.
    int id;
    missingId: {
      id = R.id.barrier_button;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.button_retry;
      ImageView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, since findChildViewById only looks
      // below rootView. This cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_error_back;
      LinearLayout containerErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorBack == null) {
        break missingId;
      }

      id = R.id.container_retry;
      ConstraintLayout containerRetry = ViewBindings.findChildViewById(rootView, id);
      if (containerRetry == null) {
        break missingId;
      }

      // A missing divider stops binding just as a missing text would; every lookup in this block
      // is required.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.progress_close_card;
      ProgressBar progressCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseCard == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_retry;
      MaterialTextView textRetry = ViewBindings.findChildViewById(rootView, id);
      if (textRetry == null) {
        break missingId;
      }

      // All fourteen references are non-null at this point; the root is cast a second time for the
      // rootView field.
      return new FragmentCardCloseErrorBinding((ConstraintLayout) rootView, barrierButton,
          buttonRetry, container, containerError, containerErrorBack, containerRetry, divider,
          imageBack, imageError, progressCloseCard, textBack, textErrorMessage, textErrorTitle,
          textRetry);
    }
    // Reached only via break. getResourceName turns the integer ID into a readable name, for
    // example one ending in id/text_retry when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

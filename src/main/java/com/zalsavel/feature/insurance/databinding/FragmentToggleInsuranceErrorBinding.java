/*
 * Holds typed references to the views of the toggle-insurance error layout, so callers can use
 * them without repeated findViewById calls. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. Bind looks up thirteen child views in a fixed order and throws with
 * the resource name of the first one it cannot find, so an instance exists only when every field
 * is set. The root must be a ConstraintLayout, because bind casts it and also exposes it as the
 * container field.
 */
package com.zalsavel.feature.insurance.databinding;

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
import com.zalsavel.feature.insurance.R;

public final class FragmentToggleInsuranceErrorBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final ImageView buttonRetry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final LinearLayout containerErrorBack;

  @NonNull
  public final ConstraintLayout containerRetry;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textErrorMessage;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textRetry;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before the object exists.
   */
  private FragmentToggleInsuranceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButton, @NonNull ImageView buttonRetry,
      @NonNull ConstraintLayout container, @NonNull CardView containerError,
      @NonNull LinearLayout containerErrorBack, @NonNull ConstraintLayout containerRetry,
      @NonNull View divider, @NonNull ImageView imageBack, @NonNull ImageView imageError,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textBack,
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
    this.progressBar = progressBar;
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
  public static FragmentToggleInsuranceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToggleInsuranceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent type without
    // attaching, so attachment is decided below; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_toggle_insurance_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToggleInsuranceErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that was not found; for example, if image_back is
    // missing, the lookups before it succeed and the message names image_back.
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

      // The container is the root itself rather than a lookup, because findChildViewById searches
      // only the root's descendants; a root of any other type throws ClassCastException here.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // rootView is passed both as the private root and as container, so both fields refer to one
      // view.
      return new FragmentToggleInsuranceErrorBinding((ConstraintLayout) rootView, barrierButton,
          buttonRetry, container, containerError, containerErrorBack, containerRetry, divider,
          imageBack, imageError, progressBar, textBack, textErrorMessage, textErrorTitle,
          textRetry);
    }
    // Turns the numeric id into its full resource name for the message; only a break reaches this
    // line, so id always holds the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

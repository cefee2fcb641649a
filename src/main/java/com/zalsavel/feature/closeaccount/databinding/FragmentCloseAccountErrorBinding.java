/*
 * Binds the close-account error layout. The inflate overloads expand it, and bind resolves nine
 * child views by ID, in order, into public fields. If one is missing, bind throws a
 * NullPointerException naming the first ID it cannot find. The root is cast to ConstraintLayout
 * and stored both as the private root and as the container field, so the binding holds ten
 * distinct views.
 */
package com.zalsavel.feature.closeaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closeaccount.R;

public final class FragmentCloseAccountErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind takes it from the root view, not from a
   * lookup.
   */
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
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textErrorMessage;

  @NonNull
  public final MaterialTextView textErrorTitle;

  private FragmentCloseAccountErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerError,
      @NonNull LinearLayout containerErrorBack, @NonNull ConstraintLayout containerRetry,
      @NonNull View divider, @NonNull ImageView imageBack, @NonNull ImageView imageError,
      @NonNull MaterialTextView textBack, @NonNull MaterialTextView textErrorMessage,
      @NonNull MaterialTextView textErrorTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerError = containerError;
    this.containerErrorBack = containerErrorBack;
    this.containerRetry = containerRetry;
    this.divider = divider;
    this.imageBack = imageBack;
    this.imageError = imageError;
    this.textBack = textBack;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the inflated root. Attaching
    // happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container cast runs before any ID is assigned, so a root that is not a ConstraintLayout
    // throws a ClassCastException rather than the missing-view error. After that, each step
    // records its ID in id, so a break reports the first view not found.
    missingId: {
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

      // The root is passed twice, once as the root and once as container, which keeps the two
      // fields identical.
      return new FragmentCloseAccountErrorBinding((ConstraintLayout) rootView, container,
          containerError, containerErrorBack, containerRetry, divider, imageBack, imageError,
          textBack, textErrorMessage, textErrorTitle);
    }
    // A break lands here with id holding the missing view's ID, which getResourceName turns into
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_card_activation_error layout to five typed fields. One of them, container, is
 * the ConstraintLayout root itself rather than a child. The inflate overloads inflate the layout
 * and hand the root to bind. bind takes container from the root without a search, then looks up
 * the other four children in order, throwing on the first one it cannot find.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCardActivationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textError;

  /**
   * rootView and container are two parameters, but bind passes the same object for both.
   */
  private FragmentCardActivationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerError,
      @NonNull ImageView imageError, @NonNull MaterialTextView textBack,
      @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.container = container;
    this.containerError = containerError;
    this.imageError = imageError;
    this.textBack = textBack;
    this.textError = textError;
  }

  /**
   * Returns the same object as the public container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardActivationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardActivationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so the value passed to bind is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_card_activation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardActivationErrorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so it cannot return the root itself.
      // The view with the container id is the root, so it is taken by cast, with no lookup or null
      // check. A root of another type fails here with ClassCastException, before any search runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the absent view for the error
      // message.
      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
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

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Passes rootView twice under two types, so getRoot and container refer to one view.
      return new FragmentCardActivationErrorBinding((ConstraintLayout) rootView, container,
          containerError, imageError, textBack, textError);
    }
    // Only a break reaches here. With text_back absent, for example, the message ends with the
    // package, then :id/text_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

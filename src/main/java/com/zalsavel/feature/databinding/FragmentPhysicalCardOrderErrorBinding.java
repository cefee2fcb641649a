/*
 * Wraps the inflated physical-card-order error layout and exposes its root plus six child views as
 * typed final fields. Both inflate overloads end in bind, which checks that each required child
 * exists before calling the private constructor, so a caller either gets a populated binding or an
 * exception. The container field is not looked up by id: bind casts the root itself, so container
 * and getRoot() return the same ConstraintLayout.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class FragmentPhysicalCardOrderErrorBinding implements ViewBinding {
  /**
   * Private and only handed out through getRoot(); it holds the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final LinearLayout containerErrorBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textError;

  private FragmentPhysicalCardOrderErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerError,
      @NonNull LinearLayout containerErrorBack, @NonNull ImageView imageBack,
      @NonNull ImageView imageError, @NonNull MaterialTextView textBack,
      @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.container = container;
    this.containerError = containerError;
    this.containerErrorBack = containerErrorBack;
    this.imageBack = imageBack;
    this.imageError = imageError;
    this.textBack = textBack;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalCardOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no layout params are generated from a
    // parent and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params and the inflated layout, not the parent, is returned; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_physical_card_order_error, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalCardOrderErrorBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so a break leaves it naming the absent view; if
      // image_back is missing, id still holds R.id.image_back and text_back and text_error are
      // never checked.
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

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each looked-up reference passed to
      // the constructor is non-null.
      return new FragmentPhysicalCardOrderErrorBinding((ConstraintLayout) rootView, container,
          containerError, containerErrorBack, imageBack, imageError, textBack, textError);
    }
    // Turns the numeric id into its full resource name so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

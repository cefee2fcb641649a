/*
 * Binds the fragment_accumulation_increase_rate_final layout, a ConstraintLayout root holding one
 * ImageView and three MaterialTextViews, to typed final fields. Both inflate overloads end in
 * bind, which looks each child up by ID and builds the binding only when all four are found,
 * otherwise throwing. A binding can also be built from an already inflated view by calling bind
 * directly.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class FragmentAccumulationIncreaseRateFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textGoBack;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentAccumulationIncreaseRateFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSign, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textGoBack, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageSign = imageSign;
    this.textDescription = textDescription;
    this.textGoBack = textGoBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateFinalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateFinalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // returned root is the layout's own view rather than the parent. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_accumulation_increase_rate_final, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateFinalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Example: if text_go_back and text_title are both missing, the break happens at text_go_back
    // and only that name is reported.
    missingId: {
      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_go_back;
      MaterialTextView textGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textGoBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAccumulationIncreaseRateFinalBinding((ConstraintLayout) rootView,
          imageSign, textDescription, textGoBack, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the image and three text views of the view_investment_details layout. bind
 * looks up the four children by id in field order and, when all exist, wraps them with the root in
 * a new instance. The inflate overloads create the layout and end in the same bind call. A missing
 * child ends bind with a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_investment_details.xml
 */
public final class ViewInvestmentDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView textAdditionalValue;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  private ViewInvestmentDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView textAdditionalValue,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textValue) {
    this.root = root;
    this.image = image;
    this.textAdditionalValue = textAdditionalValue;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInvestmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // image is checked first, so a layout missing both image and text_value reports image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_additional_value;
      MaterialTextView textAdditionalValue = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ViewInvestmentDetailsBinding((ConstraintLayout) rootView, image,
          textAdditionalValue, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens separately, so bind always receives
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.view_investment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

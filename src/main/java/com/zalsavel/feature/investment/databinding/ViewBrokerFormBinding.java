/*
 * Gives typed access to the view_broker_form layout's two images and its description text under a
 * ConstraintLayout root. Callers either inflate it, optionally attaching to a parent, or call bind
 * on a view they already inflated. Both paths end in bind, which needs all three children present.
 */
package com.zalsavel.feature.investment.databinding;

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
import com.zalsavel.feature.investment.R;

public final class ViewBrokerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdditional;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewBrokerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdditional, @NonNull ImageView imageDot,
      @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.imageAdditional = imageAdditional;
    this.imageDot = imageDot;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below, so the view
    // is added once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_broker_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_additional, then image_dot, then text_description; the first null result
    // jumps past the return with id naming that view, and the thrown message reports it by
    // resource name.
    missingId: {
      id = R.id.image_additional;
      ImageView imageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditional == null) {
        break missingId;
      }

      id = R.id.image_dot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ViewBrokerFormBinding((ConstraintLayout) rootView, imageAdditional, imageDot,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_description_text layout, a FrameLayout root holding one description text view, in
 * a binding object. inflate creates the root detached and optionally attaches it. bind then finds
 * the text view and casts the root.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class ViewDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewDescriptionTextBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the layout attributes on its root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException when given a root that is not a FrameLayout.
      return new ViewDescriptionTextBinding((FrameLayout) rootView, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

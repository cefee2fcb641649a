/*
 * Binds the title and subtitle texts of view_card_minimal_conditions, which inflate into a given
 * parent instead of under a root of their own. inflate attaches the children and then binds
 * against the parent. The parent becomes the binding's root, so the same container may also hold
 * other views.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

/**
 * Holds the views of view_card_minimal_conditions, a merge layout that inflates into its parent view.
 */
public final class ViewCardMinimalConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textConditionsTitle;

  @NonNull
  public final MaterialTextView textConditionsSubtitle;

  private ViewCardMinimalConditionsBinding(@NonNull View rootView, @NonNull MaterialTextView textConditionsTitle, @NonNull MaterialTextView textConditionsSubtitle) {
    this.rootView = rootView;
    this.textConditionsTitle = textConditionsTitle;
    this.textConditionsSubtitle = textConditionsSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMinimalConditionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because these children have no root to exist in; passing null fails
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to the parent during inflation, which is why bind receives the
    // parent rather than the inflated result.
    inflater.inflate(R.layout.view_card_minimal_conditions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardMinimalConditionsBinding bind(@NonNull View rootView) {
    int id;
    // text_conditions_title is checked first, then text_conditions_subtitle. On a miss, id still
    // holds the missing one, so the thrown message names exactly the view that was not found.
    missingId: {
      id = R.id.text_conditions_title;
      MaterialTextView textConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConditionsTitle == null) {
        break missingId;
      }
      id = R.id.text_conditions_subtitle;
      MaterialTextView textConditionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textConditionsSubtitle == null) {
        break missingId;
      }
      return new ViewCardMinimalConditionsBinding(rootView, textConditionsTitle, textConditionsSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title text and RotatableArrow of view_card_limit_header, whose children are inflated
 * straight into a caller's parent instead of under a root of their own. inflate adds the views to
 * that parent and then binds against the parent itself. getRoot therefore returns the parent, not
 * a view created by this layout.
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
import com.zalsavel.uicomponent.decoration.RotatableArrow;

/**
 * Holds the views of view_card_limit_header, a merge layout that inflates into its parent view.
 */
public final class ViewCardLimitHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final RotatableArrow imageArrow;

  private ViewCardLimitHeaderBinding(@NonNull View rootView, @NonNull MaterialTextView textTitle, @NonNull RotatableArrow imageArrow) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.imageArrow = imageArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardLimitHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because the content has no root to stand alone. A null parent fails
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, this overload attaches the inflated children to it. Its
    // return value is ignored, since bind searches the parent.
    inflater.inflate(R.layout.view_card_limit_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardLimitHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When text_title or image_arrow is absent, id keeps the first absent one, and getResourceName
    // below turns it into the name shown in the exception.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.image_arrow;
      RotatableArrow imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }
      return new ViewCardLimitHeaderBinding(rootView, textTitle, imageArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds two guidelines, two image views and a title that view_select_option adds directly into a
 * caller-supplied container. inflate attaches the layout's views to parent and binds parent, so
 * the binding's root is the caller's own view, and the five children are looked up beneath it.
 * bind checks the five IDs in a fixed order and throws for the first one that is missing.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewSelectOptionBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Guidelines are ConstraintLayout helper views, but bind requires them like any other child.
   * Their type is enforced when bind assigns them.
   */
  @NonNull
  public final Guideline guidelineBottomMargin;

  @NonNull
  public final Guideline guidelineTopMargin;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final MaterialTextView title;

  private ViewSelectOptionBinding(@NonNull View root, @NonNull Guideline guidelineBottomMargin,
      @NonNull Guideline guidelineTopMargin, @NonNull ImageView icon,
      @NonNull ImageView iconSelected, @NonNull MaterialTextView title) {
    this.root = root;
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.guidelineTopMargin = guidelineTopMargin;
    this.icon = icon;
    this.iconSelected = iconSelected;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the views to parent, so no addView
    // step is needed. parent is what bind receives.
    inflater.inflate(R.layout.view_select_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_bottom_margin;
      Guideline guidelineBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomMargin == null) {
        break missingId;
      }

      id = R.id.guideline_top_margin;
      Guideline guidelineTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopMargin == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container holding all five views is accepted as the
      // root.
      return new ViewSelectOptionBinding(rootView, guidelineBottomMargin, guidelineTopMargin, icon,
          iconSelected, title);
    }
    // For example, if both guidelines and icon are found but icon_selected is not, id was last set
    // to R.id.icon_selected, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

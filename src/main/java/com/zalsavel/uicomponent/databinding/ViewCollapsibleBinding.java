/*
 * Binds the collapsible header layout, rooted at a ConstraintLayout, to its collapse icon and
 * title text. inflate creates the root without attaching it, adds it to the parent only if asked,
 * and passes the root to bind. bind resolves the icon and the title by ID and casts the root for
 * the constructor. If an ID is missing, it throws with the resource name of the first missing one.
 */
package com.zalsavel.uicomponent.databinding;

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
import com.zalsavel.uicomponent.R;

public final class ViewCollapsibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconCollapse;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCollapsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCollapse, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconCollapse = iconCollapse;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root pointing at the
    // ConstraintLayout instead of the parent, which bind later casts. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsibleBinding bind(@NonNull View rootView) {
    int id;
    // A missing icon_collapse breaks out before text_title is looked up, so id then names
    // icon_collapse in the message.
    missingId: {
      id = R.id.icon_collapse;
      AppCompatImageView iconCollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconCollapse == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a ConstraintLayout but has both
      // children fails here with ClassCastException rather than with the missing-view exception.
      return new ViewCollapsibleBinding((ConstraintLayout) rootView, iconCollapse, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title-and-description row with a ConstraintLayout root holding start and end icon
 * frames, an end ImageView, a content LinearLayout and three MaterialTextViews (iconStart,
 * textDescription and title). The inflate overloads build the layout detached, optionally add it
 * to a parent, and pass the new root to bind. bind resolves all seven children by ID in a fixed
 * order. It either returns a fully populated binding or throws, naming the first missing ID.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

public final class ViewDescriptionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerIconEnd;

  @NonNull
  public final FrameLayout containerIconStart;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final MaterialTextView iconStart;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView title;

  private ViewDescriptionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerIconEnd, @NonNull FrameLayout containerIconStart,
      @NonNull LinearLayout content, @NonNull ImageView iconEnd,
      @NonNull MaterialTextView iconStart, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.containerIconEnd = containerIconEnd;
    this.containerIconStart = containerIconStart;
    this.content = content;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching, so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_description_title, parent, false);
    // Attaching here instead of through the inflater keeps root as the value bound below; a true
    // flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Searches the descendants of rootView in field order. For example, if both content and
      // title are missing, the exception names content because the search stops there.
      id = R.id.container_icon_end;
      FrameLayout containerIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerIconEnd == null) {
        break missingId;
      }

      id = R.id.container_icon_start;
      FrameLayout containerIconStart = ViewBindings.findChildViewById(rootView, id);
      if (containerIconStart == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      // iconStart is bound as a MaterialTextView, so the view with this ID must be of that type or
      // the assignment throws ClassCastException.
      MaterialTextView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after every child lookup has succeeded.
      return new ViewDescriptionTitleBinding((ConstraintLayout) rootView, containerIconEnd,
          containerIconStart, content, iconEnd, iconStart, textDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

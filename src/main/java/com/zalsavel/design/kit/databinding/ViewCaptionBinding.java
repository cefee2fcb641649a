/*
 * Wraps one inflated caption layout in an object that holds its ConstraintLayout root and three
 * typed child views: an icon, a text view and a top line. Both inflate overloads create the layout
 * detached and pass the new root to bind. bind looks up each child by ID and either builds the
 * binding or throws. Calling bind directly on a view that is already inflated takes the same path.
 */
package com.zalsavel.design.kit.databinding;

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
import com.zalsavel.design.kit.R;

public final class ViewCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconCaption;

  @NonNull
  public final MaterialTextView textCaption;

  @NonNull
  public final View viewTopLine;

  private ViewCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCaption, @NonNull MaterialTextView textCaption,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.iconCaption = iconCaption;
    this.textCaption = textCaption;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller wants to attach, so the parent can still supply
    // layout params while the returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_caption, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported: with text_caption and view_top_line both absent, the message names text_caption.
      id = R.id.icon_caption;
      AppCompatImageView iconCaption = ViewBindings.findChildViewById(rootView, id);
      if (iconCaption == null) {
        break missingId;
      }

      id = R.id.text_caption;
      MaterialTextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, but only after
      // all three children were found.
      return new ViewCaptionBinding((ConstraintLayout) rootView, iconCaption, textCaption,
          viewTopLine);
    }
    // getResourceName turns the numeric ID into a readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_control layout, whose ConstraintLayout root holds five children.
 * The children are a content container, an end image, a start view, a description and a title. The
 * inflate overloads create the root detached or attached, then hand it to bind. bind checks the
 * five IDs in a fixed order and throws on the first one absent, so a binding exists only when
 * every field is filled.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageEnd;

  /**
   * Looked up under R.id.image_start as a MaterialTextView. The assignment in bind casts to that
   * type, so the view under that ID must be one.
   */
  @NonNull
  public final MaterialTextView imageStart;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView title;

  private ViewControlBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView imageEnd, @NonNull MaterialTextView imageStart,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that addView can be applied to the same object
    // that bind receives.
    View root = inflater.inflate(R.layout.view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Checks run content, image_end, image_start, text_description, title. If image_end and title
    // are both missing, the break happens at image_end and only that ID is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_end;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_start;
      MaterialTextView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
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

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all five
      // children were found.
      return new ViewControlBinding((ConstraintLayout) rootView, content, imageEnd, imageStart,
          textDescription, title);
    }
    // getResourceName yields the full package:type/entry form of the ID that broke out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

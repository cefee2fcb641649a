/*
 * Binds the views of the view_intro_slide_legacy layout to typed final fields, so callers reach
 * the two text views, the image, the container and the OpaqueSpace without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and either returns a binding holding all of them or throws, naming the first id it could not
 * find. The root is cast to ConstraintLayout, so a layout with any other root type makes bind fail
 * with a ClassCastException.
 */
package com.zalsavel.feature.intro.databinding;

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
import com.zalsavel.feature.intro.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

public final class ViewIntroSlideLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout introContainer;

  @NonNull
  public final OpaqueSpace spaceSlideBottom;

  @NonNull
  public final MaterialTextView title;

  private ViewIntroSlideLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull ImageView image,
      @NonNull LinearLayout introContainer, @NonNull OpaqueSpace spaceSlideBottom,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.introContainer = introContainer;
    this.spaceSlideBottom = spaceSlideBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroSlideLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSlideLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout
    // root itself; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_intro_slide_legacy, parent, false);
    // attachToParent true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroSlideLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order and id always holds the current one. For example, a layout that
    // has description but lacks image leaves the block with id set to R.id.image, and that name
    // goes into the message below.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intro_container;
      LinearLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.space_slide_bottom;
      OpaqueSpace spaceSlideBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceSlideBottom == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ViewIntroSlideLegacyBinding((ConstraintLayout) rootView, description, image,
          introContainer, spaceSlideBottom, title);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

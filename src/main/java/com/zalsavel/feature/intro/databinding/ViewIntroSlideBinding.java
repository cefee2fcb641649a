/*
 * Binds one intro slide layout: a ConstraintLayout root holding a white LinearLayout container, an
 * image, an OpaqueSpace and title and description MaterialTextViews. inflate builds
 * view_intro_slide and always finishes in bind. bind resolves the five ids in field order and
 * returns a binding only when every one is present; a missing id ends in a NullPointerException
 * naming it.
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

/**
 * Each field is non-null once bind returns, since bind throws rather than construct a binding with
 * a view missing.
 */
public final class ViewIntroSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerWhite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OpaqueSpace spaceSlideBottom;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewIntroSlideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerWhite, @NonNull ImageView image, @NonNull OpaqueSpace spaceSlideBottom, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerWhite = containerWhite;
    this.image = image;
    this.spaceSlideBottom = spaceSlideBottom;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent can be null when attachToParent is
    // false, as in the one-argument overload.
    View root = inflater.inflate(R.layout.view_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroSlideBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block holds all five lookups. break jumps past the return to the throw, and
    // id carries the failed lookup's id.
    missingId: {
      id = R.id.container_white;
      LinearLayout containerWhite = ViewBindings.findChildViewById(rootView, id);
      if (containerWhite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_slide_bottom;
      OpaqueSpace spaceSlideBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceSlideBottom == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only here is the binding built; the given root must be a ConstraintLayout for the cast to
      // pass.
      return new ViewIntroSlideBinding((ConstraintLayout) rootView, containerWhite, image, spaceSlideBottom, textDescription, textTitle);
    }
    // For example, if image is absent the message ends with id/image, since id still holds
    // R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates view_plus_status_intro_slide and holds its ConstraintLayout root, the image, the title
 * and the description. Both inflate overloads lead to bind, which looks up the three views by id
 * in turn and throws NullPointerException naming the first one that is absent.
 */
package com.zalsavel.feature.loyalty.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.plus.R;

/**
 * Holds the views of view_plus_status_intro_slide; once bind returns, every field is non-null.
 */
public final class ViewPlusStatusIntroSlideBinding implements ViewBinding {
  /**
   * The root comes from an unchecked cast in bind, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewPlusStatusIntroSlideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusStatusIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusStatusIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand only when asked. With a null parent,
    // asking to attach throws.
    View root = inflater.inflate(R.layout.view_plus_status_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusStatusIntroSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left holding the missing view's id, and execution then
    // falls through to the exception.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }
      // Because the title is looked up last, a layout missing both the image and the title reports
      // the image.
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      return new ViewPlusStatusIntroSlideBinding((ConstraintLayout) rootView, image, textDescription, textTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

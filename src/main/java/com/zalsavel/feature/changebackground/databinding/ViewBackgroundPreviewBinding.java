/*
 * Wraps the view_background_preview layout, whose root is itself an ImageView. The binding's
 * imagePreview field is that same root view, and bind does no child lookups, only a null check and
 * a cast.
 */
package com.zalsavel.feature.changebackground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.changebackground.R;

public final class ViewBackgroundPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePreview;

  private ViewBackgroundPreviewBinding(@NonNull ImageView rootView, @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackgroundPreviewBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation, which the compiler does not
    // enforce, so a null root fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root, so imagePreview and getRoot return the same object; a root that is
    // not an ImageView throws ClassCastException.
    ImageView imagePreview = (ImageView) rootView;

    return new ViewBackgroundPreviewBinding((ImageView) rootView, imagePreview);
  }
}

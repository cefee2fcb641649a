/*
 * Wraps the view_banners_error layout, exposing its reload button and explanation text as typed
 * fields. Inflating builds the tree from R.layout.view_banners_error and hands the root to bind,
 * which looks up the button first and then the text. The first absent id is named in a
 * NullPointerException. ViewBannersItemBinding also calls bind on a child view it has already
 * found, so any root passed here must be a LinearLayout.
 */
package com.zalsavel.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.banners.R;

public final class ViewBannersErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonProductReload;

  @NonNull
  public final TextView textExplanation;

  private ViewBannersErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonProductReload, @NonNull TextView textExplanation) {
    this.rootView = rootView;
    this.buttonProductReload = buttonProductReload;
    this.textExplanation = textExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_banners_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannersErrorBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_product_reload;
      MaterialButton buttonProductReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductReload == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, for example
      // when bind is given a view of another type.
      return new ViewBannersErrorBinding((LinearLayout) rootView, buttonProductReload,
          textExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

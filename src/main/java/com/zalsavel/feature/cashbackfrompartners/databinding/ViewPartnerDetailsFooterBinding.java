/*
 * Binds the partner details footer layout, a LinearLayout with an action image and an action text,
 * to a typed holder. Either inflate overload loads the layout and passes it to bind. Bind resolves
 * each child by ID in a fixed order and fails fast with the resource name of the first child it
 * cannot find.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cashbackfrompartners.R;

public final class ViewPartnerDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final MaterialTextView textAction;

  private ViewPartnerDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAction, @NonNull MaterialTextView textAction) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, which yields a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so the same bind path serves both the attached and
    // detached cases. A true flag requires the parent to be non-null.
    View root = inflater.inflate(R.layout.view_partner_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerDetailsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      // The text is looked up only after the image is found. If both are absent, the thrown
      // message therefore names image_action.
      id = R.id.text_action;
      MaterialTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ViewPartnerDetailsFooterBinding((LinearLayout) rootView, imageAction, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the partner marker layout, a FrameLayout holding one partner icon image, to a typed
 * holder. The inflate overloads load the layout and delegate to bind. Bind resolves the icon once
 * and throws with its resource name if the icon is absent.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cashbackfrompartners.R;

public final class ViewPartnerMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePartnerIcon;

  private ViewPartnerMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePartnerIcon) {
    this.rootView = rootView;
    this.imagePartnerIcon = imagePartnerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below only for a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_partner_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_partner_icon;
      ImageView imagePartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerIcon == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewPartnerMarkerBinding((FrameLayout) rootView, imagePartnerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

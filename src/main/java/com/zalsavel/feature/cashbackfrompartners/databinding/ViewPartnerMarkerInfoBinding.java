/*
 * Binds the partner marker info layout, a LinearLayout with address and name text views, to a
 * typed holder. Both inflate overloads load the layout and pass it to bind. Bind resolves the two
 * text views in a fixed order and throws with the resource name of the first one missing;
 * otherwise it keeps both views with the root.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cashbackfrompartners.R;

public final class ViewPartnerMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView partnerAddress;

  @NonNull
  public final MaterialTextView partnerName;

  private ViewPartnerMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView partnerAddress, @NonNull MaterialTextView partnerName) {
    this.rootView = rootView;
    this.partnerAddress = partnerAddress;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes layout parameters here. Attaching is a separate step below,
    // and a true flag with a null parent cannot get past it.
    View root = inflater.inflate(R.layout.view_partner_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerMarkerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The address is checked before the name, so with both views absent the exception names
      // partner_address.
      id = R.id.partner_address;
      MaterialTextView partnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (partnerAddress == null) {
        break missingId;
      }

      id = R.id.partner_name;
      MaterialTextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPartnerMarkerInfoBinding((LinearLayout) rootView, partnerAddress, partnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the partner details offer duration layout, a LinearLayout with one description text view,
 * to a typed holder. Either inflate overload loads the layout and calls bind. Bind looks the text
 * view up once, throws with its resource name if it is absent, and otherwise stores it together
 * with the root.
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

public final class ViewPartnerDetailsOfferDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewPartnerDetailsOfferDurationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerDetailsOfferDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerDetailsOfferDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The explicit addView below does that when requested, and
    // that step requires a non-null parent.
    View root = inflater.inflate(R.layout.view_partner_details_offer_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerDetailsOfferDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This is the same ID name as in the conditions layout, but it is resolved inside this root
      // only, so the two layouts do not interfere.
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewPartnerDetailsOfferDurationBinding((LinearLayout) rootView, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

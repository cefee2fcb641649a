/*
 * Gives typed access to the cashback partner details layout: a LinearLayout root holding an Epoxy
 * list and the cashback activation button. Both inflate overloads end in bind, which looks up each
 * required child by id. It either builds the binding or throws, so a returned instance never holds
 * a null view.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.cashbackfrompartners.R;

/** Binding of layout/fragment_cashback_partner_details.xml: the views that its callers read. */
public final class FragmentCashbackPartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView partnerDetailsList;

  @NonNull
  public final MaterialButton buttonActivateCashback;

  /**
   * Private so that bind is the only way in, after both lookups have succeeded.
   */
  private FragmentCashbackPartnerDetailsBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView partnerDetailsList, @NonNull MaterialButton buttonActivateCashback) {
    this.rootView = rootView;
    this.partnerDetailsList = partnerDetailsList;
    this.buttonActivateCashback = buttonActivateCashback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets the layout's own root rather than the
    // parent; attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashback_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPartnerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one shared error path; id still holds the id
    // last tried, so a missing button reports button_activate_cashback.
    missingId: {
      id = R.id.partner_details_list;
      EpoxyRecyclerView partnerDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetailsList == null) {
        break missingId;
      }

      id = R.id.button_activate_cashback;
      MaterialButton buttonActivateCashback = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateCashback == null) {
        break missingId;
      }

      return new FragmentCashbackPartnerDetailsBinding((LinearLayout) rootView, partnerDetailsList, buttonActivateCashback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


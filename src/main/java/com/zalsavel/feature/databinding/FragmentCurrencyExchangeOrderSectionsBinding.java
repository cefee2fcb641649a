/*
 * Gives typed access to the fragment_currency_exchange_order_sections layout: a LinearLayout root
 * holding one required ExchangeOrderSectionView with ID view_section_requests. inflate builds the
 * layout and hands its root to bind. bind looks the section view up and either wraps both in a new
 * binding or throws, naming the missing ID.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.feature.currencyexchange.ExchangeOrderSectionView;

public final class FragmentCurrencyExchangeOrderSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExchangeOrderSectionView viewSectionRequests;

  private FragmentCurrencyExchangeOrderSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull ExchangeOrderSectionView viewSectionRequests) {
    this.rootView = rootView;
    this.viewSectionRequests = viewSectionRequests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyExchangeOrderSectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrderSectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_exchange_order_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrderSectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_section_requests;
      ExchangeOrderSectionView viewSectionRequests = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionRequests == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the child lookup has already succeeded.
      return new FragmentCurrencyExchangeOrderSectionsBinding((LinearLayout) rootView,
          viewSectionRequests);
    }
    // id still holds R.id.view_section_requests, the only lookup that can fail in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

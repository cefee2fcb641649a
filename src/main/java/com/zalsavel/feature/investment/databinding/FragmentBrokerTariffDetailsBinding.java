/*
 * Wraps a tariff details screen whose ConstraintLayout root holds an EpoxyRecyclerView and a
 * MaterialToolbar. inflate creates the hierarchy, optionally attaches it, and always calls bind.
 * bind checks the list first and the toolbar second, and throws a NullPointerException naming the
 * first absent ID instead of returning a partial binding.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.investment.R;

public final class FragmentBrokerTariffDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EpoxyRecyclerView listTariffDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBrokerTariffDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EpoxyRecyclerView listTariffDetails, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.listTariffDetails = listTariffDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrokerTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root that the caller has to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that the inflater returns
    // the layout root itself, which bind then receives.
    View root = inflater.inflate(R.layout.fragment_broker_tariff_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerTariffDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break inside this block jumps to the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.list_tariff_details;
      EpoxyRecyclerView listTariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (listTariffDetails == null) {
        break missingId;
      }

      // id moves to toolbar only after the list is found, so a screen missing both views reports
      // list_tariff_details.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentBrokerTariffDetailsBinding((ConstraintLayout) rootView, listTariffDetails,
          toolbar);
    }
    // getResourceName turns the ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

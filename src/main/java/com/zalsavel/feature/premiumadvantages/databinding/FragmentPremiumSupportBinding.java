/*
 * Builds the view holder for a layout made of a LinearLayout root, a toolbar and an
 * EpoxyRecyclerView. Inflation and wrapping of an existing view both go through bind, which
 * succeeds only when both children are found by id. The resulting object keeps the root for
 * getRoot and exposes the two children directly.
 */
package com.zalsavel.feature.premiumadvantages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.premiumadvantages.R;

/**
 * Binds fragment_premium_support: a toolbar over the list of support contacts.
 */
public final class FragmentPremiumSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentPremiumSupportBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so the value handed to bind is
    // always the inflated root and never the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_premium_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSupportBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // The lookups run in a fixed order, toolbar first and then recycler_view. When both are
    // missing, the exception names the toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must really be a LinearLayout,
      // or the cast throws.
      return new FragmentPremiumSupportBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

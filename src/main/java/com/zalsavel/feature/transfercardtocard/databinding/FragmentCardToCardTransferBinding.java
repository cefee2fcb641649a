/*
 * Binds the card-to-card transfer screen layout: a LinearLayout root holding an Epoxy RecyclerView
 * and a MaterialToolbar. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, then pass it to bind. bind resolves the RecyclerView first and the toolbar second,
 * throwing on the first id it cannot find, so a returned binding always holds non-null views.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.transfercardtocard.R;

public final class FragmentCardToCardTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardToCardTransferBinding(@NonNull LinearLayout root,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCardToCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardToCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.fragment_card_to_card_transfer, parent, false);
    if (attachToParent) {
      // parent is used only here, so passing null is valid only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardToCardTransferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The labeled block gives both lookups a single exit to the error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the RecyclerView is found; if both views are missing, the error names
      // recycler_view, because it is checked first.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCardToCardTransferBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // Example: with the toolbar absent, id holds R.id.toolbar and the exception message contains
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bank selection screen layout to typed fields: a LinearLayout holding an
 * EpoxyRecyclerView bank list, a SearchView and a Toolbar. inflate creates the view tree and hands
 * it to bind. bind looks up each required child by id and either returns a binding holding all
 * three views or throws, naming the first id it could not find.
 */
package com.zalsavel.feature.bankselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.bankselection.R;

public final class FragmentBankSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listBanks;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBankSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView listBanks, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listBanks = listBanks;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. A given parent still supplies layout
    // parameters, but passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order list, search view, toolbar, so when several are missing the error
      // names the earliest one.
      id = R.id.list_banks;
      EpoxyRecyclerView listBanks = ViewBindings.findChildViewById(rootView, id);
      if (listBanks == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type fails with
      // ClassCastException.
      return new FragmentBankSelectionBinding((LinearLayout) rootView, listBanks, searchView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

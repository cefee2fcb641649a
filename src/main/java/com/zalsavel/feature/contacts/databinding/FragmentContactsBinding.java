/*
 * Binds the contacts screen layout, a LinearLayout holding a recycler list, a search view and a
 * toolbar, to typed fields. The inflate methods inflate the layout unattached, optionally add it
 * to a parent, then call bind. bind looks each child up by id in order and either builds the
 * binding or throws naming the first missing id.
 */
package com.zalsavel.feature.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.contacts.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentContactsBinding(@NonNull LinearLayout root, @NonNull EpoxyRecyclerView content,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.content = content;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attach is always false; attaching is
    // done by addView instead, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentContactsBinding((LinearLayout) rootView, content, searchView, toolbar);
    }
    // Reached only by a break, so id still holds the lookup that returned null; for example, if
    // content is found but the search view is not, the message names R.id.search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

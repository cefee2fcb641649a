/*
 * Gives typed access to the country selection screen: a Toolbar and an Epoxy recycler under a
 * LinearLayout root. The inflate overloads and bind share one path. bind resolves both children
 * and throws if either is absent.
 */
package com.zalsavel.feature.transferworldwide.databinding;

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
import com.zalsavel.feature.transferworldwide.R;

/**
 * View binding for fragment_country_selection.
 */
public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recycler;

  private FragmentCountrySelectionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    // toolbar is checked before recycler. id always holds the last id tried, so after a break it
    // is the missing one.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The binding is built only after both children are found, so its public fields are never
      // null.
      return new FragmentCountrySelectionBinding((LinearLayout) rootView, toolbar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

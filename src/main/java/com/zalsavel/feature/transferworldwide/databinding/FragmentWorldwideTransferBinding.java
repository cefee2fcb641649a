/*
 * Gives typed access to the worldwide transfer screen: a Toolbar, a FrameLayout container and an
 * Epoxy recycler, listSchemeFields, all under a LinearLayout root. Inflating and binding share one
 * path that ends in bind. bind resolves the three children in order and stops at the first one
 * that is absent.
 */
package com.zalsavel.feature.transferworldwide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.transferworldwide.R;

/**
 * View binding for fragment_worldwide_transfer.
 */
public final class FragmentWorldwideTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EpoxyRecyclerView listSchemeFields;

  private FragmentWorldwideTransferBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout container, @NonNull EpoxyRecyclerView listSchemeFields) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.listSchemeFields = listSchemeFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldwideTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldwideTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout parameters.
    // Attaching is a separate step and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.fragment_worldwide_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldwideTransferBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go toolbar, then container, then list_scheme_fields. The first one missing
    // breaks out with id still naming it, and the later ones are not searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list_scheme_fields;
      EpoxyRecyclerView listSchemeFields = ViewBindings.findChildViewById(rootView, id);
      if (listSchemeFields == null) {
        break missingId;
      }

      // This line runs only when all three children were found. The cast requires the inflated
      // root to be a LinearLayout.
      return new FragmentWorldwideTransferBinding((LinearLayout) rootView, toolbar, container, listSchemeFields);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

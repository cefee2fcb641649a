/*
 * Binds the fragment_notification_selection layout, whose LinearLayout root contains an
 * EpoxyRecyclerView and a MaterialToolbar. The inflate overloads inflate the layout without
 * attaching it, add it to the parent on request, and pass the result to bind. bind resolves list
 * and then toolbar by ID. Its result is a holder with fixed public references, or a
 * NullPointerException naming the first absent ID.
 */
package com.zalsavel.feature.notifications.databinding;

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
import com.zalsavel.feature.notifications.R;

public final class FragmentNotificationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the parent, if given, only provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_notification_selection, parent, false);
    // A true flag with a null parent would fail here, so callers pairing true with a parent must
    // pass a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each missing child jumps out of this block with id still naming it, so the search stops at
    // the first one missing.
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the toolbar must be a MaterialToolbar, because the typed
      // lookup above is assigned to that type.
      return new FragmentNotificationSelectionBinding((LinearLayout) rootView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * A view binding for the fragment_internal_transfer layout that exposes its LinearLayout root, an
 * EpoxyRecyclerView named content and a MaterialToolbar. The inflate methods create the layout and
 * pass the root to bind, which looks up both children and fails with the missing view's resource
 * name if either is absent.
 */
package com.zalsavel.feature.transferinternal.databinding;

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
import com.zalsavel.feature.transferinternal.R;

public final class FragmentInternalTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInternalTransferBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView content, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_internal_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalTransferBinding bind(@NonNull View rootView) {
    int id;
    // Inside the labelled block, each break leaves id holding the resource ID whose lookup just
    // failed, and the code after the block reports that ID.
    missingId: {
      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new FragmentInternalTransferBinding((LinearLayout) rootView, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on failure, which keeps the success path cheap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

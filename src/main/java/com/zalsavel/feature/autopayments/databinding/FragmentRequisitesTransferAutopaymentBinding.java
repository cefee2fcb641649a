/*
 * Binds the fragment_requisites_transfer_autopayment layout to typed references: a LinearLayout
 * root, an EpoxyRecyclerView with id content and a MaterialToolbar with id toolbar. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. bind looks
 * up the two children in order and builds the binding only when both exist; otherwise it throws.
 */
package com.zalsavel.feature.autopayments.databinding;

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
import com.zalsavel.feature.autopayments.R;

public final class FragmentRequisitesTransferAutopaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRequisitesTransferAutopaymentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRequisitesTransferAutopaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesTransferAutopaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params built by parent,
    // while attaching happens separately below; parent must be non-null when attachToParent is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_requisites_transfer_autopayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesTransferAutopaymentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id that
    // failed, so the message names the first missing view, for example R.id.toolbar when only
    // content exists.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRequisitesTransferAutopaymentBinding((LinearLayout) rootView, content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

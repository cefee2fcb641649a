/*
 * Binds the internal-transfer autopayment layout to typed views: an EpoxyRecyclerView named
 * content and a MaterialToolbar, under a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_internal_transfer_autopayment, and bind resolves content before toolbar,
 * throwing a NullPointerException that names the first id absent from the tree.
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

public final class FragmentInternalTransferAutopaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInternalTransferAutopaymentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInternalTransferAutopaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root has no parent and gets no layout params from a container; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalTransferAutopaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_internal_transfer_autopayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalTransferAutopaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as MaterialToolbar, so the view under R.id.toolbar must be one; a plain Toolbar
      // would throw ClassCastException instead of the missing-view error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInternalTransferAutopaymentBinding((LinearLayout) rootView, content,
          toolbar);
    }
    // The resource name is looked up only on this failure path, so a successful bind never reads
    // the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

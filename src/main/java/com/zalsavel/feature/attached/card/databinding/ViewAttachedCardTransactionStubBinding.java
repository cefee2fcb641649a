/*
 * Binds the transaction stub layout, a LinearLayout root with one ImageView, to typed fields.
 * inflate loads R.layout.view_attached_card_transaction_stub, optionally adds it to a parent, then
 * passes the root to bind. bind finds transaction_stub_icon and wraps it together with the root.
 * If the icon is missing, bind throws a NullPointerException naming its resource.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.attached.card.R;

public final class ViewAttachedCardTransactionStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView transactionStubIcon;

  private ViewAttachedCardTransactionStubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView transactionStubIcon) {
    this.rootView = rootView;
    this.transactionStubIcon = transactionStubIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachedCardTransactionStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachedCardTransactionStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the returned root is the stub itself, not the
    // parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attached_card_transaction_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachedCardTransactionStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.transaction_stub_icon;
      ImageView transactionStubIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionStubIcon == null) {
        break missingId;
      }

      // bind expects the root to be a LinearLayout and fails with ClassCastException otherwise.
      return new ViewAttachedCardTransactionStubBinding((LinearLayout) rootView,
          transactionStubIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout made of a LinearLayout root with two MaterialTextViews. Inflation always ends in
 * bind, which requires both text views and throws on the first one it cannot find. The binding
 * keeps references only, so text set through its fields shows in the inflated tree.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class LayoutMoneyOperationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textNewItems;

  private LayoutMoneyOperationTabBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textNewItems) {
    this.rootView = rootView;
    this.textHeader = textHeader;
    this.textNewItems = textNewItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyOperationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyOperationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root; attaching is done
    // afterwards by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_money_operation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyOperationTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error then names the last looked-up id.
    int id;
    missingId: {
      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // text_header is checked first, so when both ids are absent the exception names text_header
      // and text_new_items is never looked up.
      id = R.id.text_new_items;
      MaterialTextView textNewItems = ViewBindings.findChildViewById(rootView, id);
      if (textNewItems == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type,
      // even after both lookups succeed.
      return new LayoutMoneyOperationTabBinding((LinearLayout) rootView, textHeader, textNewItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

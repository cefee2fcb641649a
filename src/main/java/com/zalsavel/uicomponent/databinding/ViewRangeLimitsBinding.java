/*
 * Gives typed access to a range limits layout holding an AmountSeekBarView and a title text.
 * inflate puts the layout's views into the given parent and binds the parent, which then serves as
 * the root. bind finds the two views by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarView;

import java.util.Objects;

public final class ViewRangeLimitsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AmountSeekBarView amount;

  @NonNull
  public final MaterialTextView title;

  private ViewRangeLimitsBinding(@NonNull View rootView, @NonNull AmountSeekBarView amount,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the views go into it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so they are present when bind searches it.
    inflater.inflate(R.layout.view_range_limits, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRangeLimitsBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // amount is looked up before title, so when both are missing the message names amount.
      id = R.id.amount;
      AmountSeekBarView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both views were found, so the binding holds two non-null references.
      return new ViewRangeLimitsBinding(rootView, amount, title);
    }
    // The stored id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

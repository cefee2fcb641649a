/*
 * Holds typed references to the amount and next-income text views of the deposit sub-item layout.
 * bind finds each child by id and throws on the first one absent, naming it. inflate adds the
 * layout's views into a supplied parent and then binds that parent, so the parent is the binding's
 * root.
 */
package com.zalsavel.feature.deposits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.deposits.R;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
public final class ViewDepositSubItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textNextIncome;

  private ViewDepositSubItemViewBinding(@NonNull View rootView, @NonNull TextView textAmount,
      @NonNull MaterialTextView textNextIncome) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textNextIncome = textNextIncome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepositSubItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, and
    // falling through to the return means both views exist.
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_next_income;
      MaterialTextView textNextIncome = ViewBindings.findChildViewById(rootView, id);
      if (textNextIncome == null) {
        break missingId;
      }

      return new ViewDepositSubItemViewBinding((View) rootView, textAmount, textNextIncome);
    }
    // The numeric id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDepositSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, and the returned root is parent itself rather
    // than a view from the layout.
    inflater.inflate(R.layout.view_deposit_sub_item_view, parent);
    return bind(parent);
  }
}

/*
 * Gives typed access to the item_triple_popular_securities_view layout, a LinearLayout holding
 * three TransactionItemView rows. Both inflate methods send the inflated root through bind. bind
 * searches the rows by id in a fixed order and builds the holder only when all three exist; a
 * missing row ends binding with an exception that names its id.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.transactions.view.TransactionItemView;

public final class ItemTriplePopularSecuritiesViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransactionItemView firstItemView;

  @NonNull
  public final TransactionItemView secondItemView;

  @NonNull
  public final TransactionItemView thirdItemView;

  private ItemTriplePopularSecuritiesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TransactionItemView firstItemView, @NonNull TransactionItemView secondItemView,
      @NonNull TransactionItemView thirdItemView) {
    this.rootView = rootView;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTriplePopularSecuritiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument version with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTriplePopularSecuritiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_triple_popular_securities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTriplePopularSecuritiesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id set to that row's id. For instance, a missing
    // first_item_view ends the search immediately, and neither other row is looked up.
    missingId: {
      id = R.id.first_item_view;
      TransactionItemView firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.second_item_view;
      TransactionItemView secondItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemView == null) {
        break missingId;
      }

      id = R.id.third_item_view;
      TransactionItemView thirdItemView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemTriplePopularSecuritiesViewBinding((LinearLayout) rootView, firstItemView,
          secondItemView, thirdItemView);
    }
    // Turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the orders list layout: a LinearLayout root with a toolbar and an EpoxyRecyclerView held
 * in the field content. inflate creates the tree and passes it to bind, which looks up the toolbar
 * first and the list second. If the lookups succeed the instance is built; otherwise it throws a
 * NullPointerException naming the id that was not found.
 */
package com.zalsavel.feature.currencyexchange.orders.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import com.zalsavel.feature.currencyexchange.orders.R;

/** View binding of layout/fragment_currency_exchange_orders.xml (written as the generator writes them). */
public final class FragmentCurrencyExchangeOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView content;

  private FragmentCurrencyExchangeOrdersBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EpoxyRecyclerView content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters without adding the
    // view; addView below runs only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_currency_exchange_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first absent view, so only that one id
    // appears in the exception even if both are absent.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentCurrencyExchangeOrdersBinding((LinearLayout) rootView, toolbar, content);
    }
    // getResourceName turns the numeric id left from the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

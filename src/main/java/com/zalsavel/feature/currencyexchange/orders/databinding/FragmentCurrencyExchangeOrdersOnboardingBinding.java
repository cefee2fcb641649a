/*
 * Inflates the currency-exchange orders onboarding layout and binds four required child views
 * (close icon, Epoxy content list, two swipe views) to public final fields, exposing the root
 * through ViewBinding's getRoot. Both inflate overloads end in bind, which looks each child up by
 * ID in a fixed order. If a child is missing, bind throws a NullPointerException naming the first
 * absent one, so a binding object exists only when every view was found.
 */
package com.zalsavel.feature.currencyexchange.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.currencyexchange.orders.R;

public final class FragmentCurrencyExchangeOrdersOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final EpoxyRecyclerView recyclerViewContent;

  @NonNull
  public final View viewSwipeNext;

  @NonNull
  public final View viewSwipePrevious;

  /**
   * Private, so the only way to get an instance is through bind after all four lookups succeeded.
   */
  private FragmentCurrencyExchangeOrdersOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull EpoxyRecyclerView recyclerViewContent,
      @NonNull View viewSwipeNext, @NonNull View viewSwipePrevious) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.recyclerViewContent = recyclerViewContent;
    this.viewSwipeNext = viewSwipeNext;
    this.viewSwipePrevious = viewSwipePrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated detached, without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_currency_exchange_orders_onboarding, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyExchangeOrdersOnboardingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // The success path returns from inside this labeled block, so the throw below is reached only
    // through a break, with id still holding the failing lookup. For example, if
    // recycler_view_content is absent, icon_close passes, id is reassigned to
    // recycler_view_content, the break fires, and the message names that resource.
    missingId: {
      id = R.id.icon_close;
      // findChildViewById's return type is inferred from the assignment, so a view of another
      // class under this ID fails with a ClassCastException instead of the missing-view error.
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      EpoxyRecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.view_swipe_next;
      View viewSwipeNext = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeNext == null) {
        break missingId;
      }

      id = R.id.view_swipe_previous;
      View viewSwipePrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipePrevious == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCurrencyExchangeOrdersOnboardingBinding((ConstraintLayout) rootView,
          iconClose, recyclerViewContent, viewSwipeNext, viewSwipePrevious);
    }
    // getResourceName yields the full package:type/entry form, which makes the message point at
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * A view binding for the salary card offers slide, which holds a single themed Epoxy recycler
 * list. inflate adds the layout's views directly into the given parent and binds against that
 * parent. bind finds the required list by ID and throws if it is absent.
 */
package com.zalsavel.feature.card.salary.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.salary.offers.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class ViewSlideSalaryCardOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listItems;

  private ViewSlideSalaryCardOffersBinding(@NonNull View rootView,
      @NonNull ThemedEpoxyRecyclerView listItems) {
    this.rootView = rootView;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideSalaryCardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the parent is mandatory: the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The binding root is
    // therefore parent itself, not a newly created view.
    inflater.inflate(R.layout.view_slide_salary_card_offers, parent);
    // Binding against parent works because the list now sits among its descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewSlideSalaryCardOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_items;
      ThemedEpoxyRecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // rootView is kept as the plain View it was given, with no cast, unlike the dialog binding.
      return new ViewSlideSalaryCardOffersBinding(rootView, listItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_card_showcase layout, whose views are inflated straight into a caller-given
 * parent, to typed fields for the benefits list, the card pager and the title text. inflate
 * attaches those views and then binds on the parent, so the parent itself becomes the root view
 * returned by getRoot.
 */
package com.zalsavel.feature.card.friend.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.friend.invite.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

import java.util.Objects;

public final class ViewCardShowcaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listBenefits;

  @NonNull
  public final ViewPager2 pager2Cards;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCardShowcaseBinding(@NonNull View rootView,
      @NonNull ThemedEpoxyRecyclerView listBenefits, @NonNull ViewPager2 pager2Cards,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.listBenefits = listBenefits;
    this.pager2Cards = pager2Cards;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached into it and then searched from
    // it; a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to the non-null parent, so no separate addView is needed.
    inflater.inflate(R.layout.view_card_showcase, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break reports the first missing view in the order
    // list, pager, title; a missing pager with a present list reports R.id.pager2_cards.
    missingId: {
      id = R.id.list_benefits;
      ThemedEpoxyRecyclerView listBenefits = ViewBindings.findChildViewById(rootView, id);
      if (listBenefits == null) {
        break missingId;
      }

      id = R.id.pager2_cards;
      ViewPager2 pager2Cards = ViewBindings.findChildViewById(rootView, id);
      if (pager2Cards == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewCardShowcaseBinding(rootView, listBenefits, pager2Cards, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

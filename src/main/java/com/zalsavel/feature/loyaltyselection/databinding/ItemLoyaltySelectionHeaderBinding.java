/*
 * Binds item_loyalty_selection_header, holding its ConstraintLayout root plus a CircleIndicator3,
 * a CardView, an ImageView and a ViewPager2 found by ID. The inflate overloads produce the view
 * and pass it to bind. bind can also be used on its own for a view inflated elsewhere. In every
 * case bind is the one place the four children are resolved.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.feature.loyaltyselection.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Nothing in the class links the indicator to the pager or shows either of them; it only hands out
 * the view references.
 */
public final class ItemLoyaltySelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final CardView skeleton;

  @NonNull
  public final ImageView skeletonLoyaltySelectionPage;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemLoyaltySelectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull CardView skeleton,
      @NonNull ImageView skeletonLoyaltySelectionPage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.skeleton = skeleton;
    this.skeletonLoyaltySelectionPage = skeletonLoyaltySelectionPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltySelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltySelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_selection_header, parent, false);
    // attachToParent is applied here rather than in LayoutInflater.inflate, so that bind always
    // gets the header root. parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltySelectionHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Checks indicator, skeleton, skeleton_loyalty_selection_page and view_pager in that order. If
    // several are missing, only the first one is reported.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.skeleton;
      CardView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_loyalty_selection_page;
      ImageView skeletonLoyaltySelectionPage = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyaltySelectionPage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemLoyaltySelectionHeaderBinding((ConstraintLayout) rootView, indicator, skeleton,
          skeletonLoyaltySelectionPage, viewPager);
    }
    // The resource name, such as one ending in id/view_pager, makes the exception message identify
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

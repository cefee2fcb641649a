/*
 * Gives typed access to the views of the product details layout, so callers do not repeat id
 * lookups. A caller gets an instance from inflate, which inflates the layout and passes the new
 * root to bind, or from bind alone on a view tree that is already inflated. bind looks up ten
 * child views by id in a fixed order and builds the object only when every lookup succeeds. The
 * first miss ends the lookups with a NullPointerException that names that id. Every field is
 * final, so the object holds the views found at bind time.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.components.card.PlasticCardView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so the layout root must
   * be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton buttonOrderCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageShowcaseBackground;

  @NonNull
  public final EpoxyRecyclerView recyclerAdvantages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PlasticCardView viewCard;

  @NonNull
  public final ErrorView viewError;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views, which is what
   * backs the NonNull marks on the public fields.
   */
  private FragmentProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton buttonOrderCard,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout containerCard, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageShowcaseBackground, @NonNull EpoxyRecyclerView recyclerAdvantages,
      @NonNull MaterialToolbar toolbar, @NonNull PlasticCardView viewCard,
      @NonNull ErrorView viewError) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonOrderCard = buttonOrderCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerCard = containerCard;
    this.coordinatorLayout = coordinatorLayout;
    this.imageShowcaseBackground = imageShowcaseBackground;
    this.recyclerAdvantages = recyclerAdvantages;
    this.toolbar = toolbar;
    this.viewCard = viewCard;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout root
    // itself rather than the parent. parent is still used to build the root's layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a required view is missing, bind throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in this order, and the first null result breaks out with id still set to that
    // lookup's id. If both toolbar and view_card are missing, the message names toolbar because it
    // is checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_order_card;
      MaterialButton buttonOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderCard == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_card;
      LinearLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.image_showcase_background;
      ImageView imageShowcaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcaseBackground == null) {
        break missingId;
      }

      id = R.id.recycler_advantages;
      EpoxyRecyclerView recyclerAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdvantages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_card;
      PlasticCardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new FragmentProductDetailsBinding((FrameLayout) rootView, appbarLayout,
          buttonOrderCard, collapsingToolbarLayout, containerCard, coordinatorLayout,
          imageShowcaseBackground, recyclerAdvantages, toolbar, viewCard, viewError);
    }
    // id holds the failed lookup's value, and getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

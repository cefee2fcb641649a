/*
 * Maps the card insurance detail screen layout onto typed fields: a ConstraintLayout root, an app
 * bar, a collapsing toolbar layout, a toolbar, a coordinator, a background image, an Epoxy
 * recycler for content, an action button and two plain views. inflate builds the tree from the
 * layout resource and passes it to bind, which finds each of the nine views below the root in a
 * fixed order. The first failed lookup stops the search and becomes a NullPointerException
 * carrying its resource name, so removing or renaming an id in the layout breaks binding at
 * runtime.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.insurance.R;

public final class FragmentCardInsuranceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is held as a ConstraintLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed only as View, so a view of any type with this id satisfies the lookup, and the same
   * holds for statusBarBg.
   */
  @NonNull
  public final View appbarChangeListener;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final EpoxyRecyclerView recyclerViewContent;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order. bind supplies them only after all nine lookups pass, so no
   * field is ever null.
   */
  private FragmentCardInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View appbarChangeListener,
      @NonNull MaterialButton buttonAction,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageBackground,
      @NonNull EpoxyRecyclerView recyclerViewContent, @NonNull View statusBarBg,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarChangeListener = appbarChangeListener;
    this.buttonAction = buttonAction;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.imageBackground = imageBackground;
    this.recyclerViewContent = recyclerViewContent;
    this.statusBarBg = statusBarBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says: the parent is used for layout
    // params only, and root stays the layout's top view so that bind can cast it.
    View root = inflater.inflate(R.layout.fragment_card_insurance_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsuranceDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in alphabetical order of field name. Only the first missing view is reported,
    // even when several are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_change_listener;
      View appbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (appbarChangeListener == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Found by searching below rootView, so its depth in the tree does not matter.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      EpoxyRecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentCardInsuranceDetailBinding((ConstraintLayout) rootView, appbar,
          appbarChangeListener, buttonAction, collapsingToolbarLayout, coordinator,
          imageBackground, recyclerViewContent, statusBarBg, toolbar);
    }
    // Example: with the toolbar missing, id still holds R.id.toolbar, and the message reads
    // "Missing required view with ID:" followed by a name such as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

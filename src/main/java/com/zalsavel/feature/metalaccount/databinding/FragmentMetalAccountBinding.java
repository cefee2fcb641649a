/*
 * Gives typed access to the metal account screen layout: an Epoxy recycler for the content, a
 * background image, a vertical swipe-refresh layout and a toolbar under a ConstraintLayout root.
 * Callers either use inflate, which creates R.layout.fragment_metal_account and then binds it, or
 * call bind directly on a root that is already inflated. bind fails with an exception naming the
 * first of the four ids it cannot find.
 */
package com.zalsavel.feature.metalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.metalaccount.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentMetalAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMetalAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentView, @NonNull AppCompatImageView imageBackground,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageBackground = imageBackground;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent only shapes the root's layout params,
    // and the addView below attaches it when requested. A true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_metal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its search so that a null result can break out with the id still
      // set. The four views are checked in the order content, background, refresh and toolbar.
      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only when every lookup found its view. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMetalAccountBinding((ConstraintLayout) rootView, contentView,
          imageBackground, refresh, toolbar);
    }
    // The message uses the resource name, for example the refresh entry, rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

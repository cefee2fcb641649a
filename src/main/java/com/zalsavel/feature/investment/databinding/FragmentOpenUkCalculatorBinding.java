/*
 * Inflates the fragment_open_uk_calculator layout and binds the same four kinds of view as the
 * other open screens: an action button, an Epoxy list, a frame and a toolbar. inflate creates the
 * view tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind checks that every required view is present before building the object. Calling bind on a
 * view from another layout fails at the first id that layout lacks.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentOpenUkCalculatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view passed to bind, so the binding holds no root of its
   * own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonNext;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOpenUkCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonNext, @NonNull EpoxyRecyclerView contentView,
      @NonNull FrameLayout frameButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.frameButton = frameButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenUkCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the caller gets a detached root whose layout
    // params are left to the view hierarchy it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenUkCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually afterwards keeps inflate's return
    // value the layout root in both cases. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_open_uk_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenUkCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. Each null result breaks out of the block with id still set
    // to the failed lookup, so the error reports the first missing view, not all of them.
    missingId: {
      id = R.id.button_next;
      ActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frame_button;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view. The ConstraintLayout cast ties bind to
      // layouts whose root is of that type.
      return new FragmentOpenUkCalculatorBinding((ConstraintLayout) rootView, buttonNext,
          contentView, frameButton, toolbar);
    }
    // Example: a layout without a toolbar passes three lookups, then breaks with id equal to
    // R.id.toolbar. The message names that resource as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

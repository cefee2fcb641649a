/*
 * Inflates or wraps the fragment_card_conditions layout, whose root is a FrameLayout, and exposes
 * a background image, an Epoxy list and a toolbar as typed fields. inflate hands its new tree to
 * bind, which must find all three children before it builds the instance.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.R;

public final class FragmentCardConditionsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageCardConditionsBackground;

  @NonNull
  public final EpoxyRecyclerView listCardConditionsSubconditions;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageCardConditionsBackground,
      @NonNull EpoxyRecyclerView listCardConditionsSubconditions,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageCardConditionsBackground = imageCardConditionsBackground;
    this.listCardConditionsSubconditions = listCardConditionsSubconditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentCardConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardConditionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once the labeled block is left by break it still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.image_card_conditions_background;
      AppCompatImageView imageCardConditionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardConditionsBackground == null) {
        break missingId;
      }

      id = R.id.list_card_conditions_subconditions;
      EpoxyRecyclerView listCardConditionsSubconditions = ViewBindings.findChildViewById(rootView, id);
      if (listCardConditionsSubconditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If rootView is not a ViewGroup, the first lookup already returns null and bind reports
      // image_card_conditions_background as missing. A ViewGroup root that is not a FrameLayout
      // gets through every lookup and fails only at this cast, with ClassCastException.
      return new FragmentCardConditionsBinding((FrameLayout) rootView,
          imageCardConditionsBackground, listCardConditionsSubconditions, toolbar);
    }
    // Formats the missing ID as its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

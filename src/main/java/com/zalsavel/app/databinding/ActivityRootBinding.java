/*
 * Inflates the activity_root layout and keeps its required child views in final fields, so callers
 * reach them without repeated lookups. inflate creates the view tree and hands it to bind, which
 * finds each child by id in a fixed order and stops at the first one that is absent. A missing
 * view ends in a NullPointerException naming that id, so the layout and this binding must agree on
 * every id and type. The root itself must be a ConstraintLayout, since bind casts it.
 */
package com.zalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalsavel.app.R;
import com.zalsavel.uicomponent.call.OnlineCallView;
import com.zalsavel.uicomponent.feature.premium.PremiumAnimationView;
import com.zalsavel.uicomponent.suggestions.ImeSuggestionsView;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView viewBlindLeft;

  @NonNull
  public final TextView viewBlindRight;

  @NonNull
  public final ImeSuggestionsView viewImeSuggestions;

  @NonNull
  public final OnlineCallView viewOnlineCall;

  @NonNull
  public final PremiumAnimationView viewPremiumAnimation;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView mainContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView viewBlindLeft,
      @NonNull TextView viewBlindRight, @NonNull ImeSuggestionsView viewImeSuggestions,
      @NonNull OnlineCallView viewOnlineCall, @NonNull PremiumAnimationView viewPremiumAnimation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainContainer = mainContainer;
    this.rootContainer = rootContainer;
    this.viewBlindLeft = viewBlindLeft;
    this.viewBlindRight = viewBlindRight;
    this.viewImeSuggestions = viewImeSuggestions;
    this.viewOnlineCall = viewOnlineCall;
    this.viewPremiumAnimation = viewPremiumAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same root view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added by hand
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this labelled block, id still holds
    // the one that failed for use in the error below.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // This is not a lookup: rootContainer is the root view itself cast to ConstraintLayout, so
      // it and getRoot() return the same object.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.view_blind_left;
      TextView viewBlindLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindLeft == null) {
        break missingId;
      }

      id = R.id.view_blind_right;
      TextView viewBlindRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindRight == null) {
        break missingId;
      }

      id = R.id.view_ime_suggestions;
      ImeSuggestionsView viewImeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (viewImeSuggestions == null) {
        break missingId;
      }

      id = R.id.view_online_call;
      OnlineCallView viewOnlineCall = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineCall == null) {
        break missingId;
      }

      id = R.id.view_premium_animation;
      PremiumAnimationView viewPremiumAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumAnimation == null) {
        break missingId;
      }

      return new ActivityRootBinding((ConstraintLayout) rootView, bottomNavigation, mainContainer,
          rootContainer, viewBlindLeft, viewBlindRight, viewImeSuggestions, viewOnlineCall,
          viewPremiumAnimation);
    }
    // Example: if view_blind_right is not found, id still holds R.id.view_blind_right, and
    // getResourceName gives its full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

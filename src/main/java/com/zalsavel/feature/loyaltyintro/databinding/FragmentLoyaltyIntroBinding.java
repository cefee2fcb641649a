/*
 * Gives typed access to the views of the fragment_loyalty_intro layout: a close button, an
 * indicator container and a pager. The root itself serves as the container. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and throws, naming the first id it
 * cannot find.
 */
package com.zalsavel.feature.loyaltyintro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.feature.loyaltyintro.R;

public final class FragmentLoyaltyIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ViewPager2 pager;

  private FragmentLoyaltyIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ConstraintLayout container,
      @NonNull LinearLayout indicatorContainer, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.container = container;
    this.indicatorContainer = indicatorContainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so the inflated view is what
    // gets returned. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyIntroBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The container field is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentLoyaltyIntroBinding((ConstraintLayout) rootView, buttonClose, container,
          indicatorContainer, pager);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

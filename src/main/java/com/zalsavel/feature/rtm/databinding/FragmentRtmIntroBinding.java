/*
 * Gives typed access to the views of the fragment_rtm_intro layout: a ConstraintLayout root
 * holding a primary button, a close-button container, a CircleIndicator3 and a ViewPager2. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and either returns a binding holding all four or throws a NullPointerException that names the
 * first id it did not find. The fields are final, so a binding keeps the views it found at bind
 * time.
 */
package com.zalsavel.feature.rtm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.rtm.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentRtmIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final FrameLayout containerButtonClose;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentRtmIntroBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonPrimary, @NonNull FrameLayout containerButtonClose,
      @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 pager) {
    this.root = root;
    this.buttonPrimary = buttonPrimary;
    this.containerButtonClose = containerButtonClose;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRtmIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtmIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the view is added by hand below, so the call returns
    // the inflated root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_rtm_intro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtmIntroBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out and is reported below.
    int id;
    missingId: {
      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.container_button_close;
      FrameLayout containerButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all four children exist.
      return new FragmentRtmIntroBinding((ConstraintLayout) rootView, buttonPrimary,
          containerButtonClose, indicator, pager);
    }
    // The numeric id becomes its full resource name for the message, of the form package:id/pager
    // when the ViewPager2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives IntroFragment typed access to the intro screen: the MotionLayout root, the primary and
 * secondary buttons, the background image, the page indicator and the ViewPager2. inflate creates
 * the fragment_intro layout and passes its root to bind. bind resolves the five ids in order and
 * builds the binding only if all exist; otherwise it throws naming the first missing id.
 */
package com.zalsavel.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.intro.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds views found once, so IntroFragment reads them through fields instead of repeated lookups.
 * The root type is MotionLayout, which IntroFragment hands to MotionPositionTracker together with
 * pager.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentIntroBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary, @NonNull ImageView imageBackground, @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageBackground = imageBackground;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the conditional addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first missing view, with id still set to that view's id
    // for the message below.
    missingId: {
      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      // Last of the five checks; pager is the view IntroFragment fills with the slides adapter and
      // moves when the current slide changes.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a MotionLayout, for
      // example when bind is called on some other view.
      return new FragmentIntroBinding((MotionLayout) rootView, buttonPrimary, buttonSecondary, imageBackground, indicator, pager);
    }
    // The resource name, such as package:id/button_secondary, replaces the raw integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates fragment_plus_status_intro and holds its ConstraintLayout root, the continue and
 * not-interested buttons, the page indicator and the pager. Both inflate overloads lead to bind,
 * which looks the views up by id in a fixed order. bind throws when any of them is missing, so a
 * returned binding is always complete.
 */
package com.zalsavel.feature.loyalty.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.loyalty.plus.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of fragment_plus_status_intro; once bind returns, every field is non-null.
 */
public final class FragmentPlusStatusIntroBinding implements ViewBinding {
  /**
   * Comes from casting the inflated root, so a root that isn't a ConstraintLayout fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonNotInterested;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentPlusStatusIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonNotInterested, @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNotInterested = buttonNotInterested;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusStatusIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusStatusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaching is done just below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plus_status_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusStatusIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to the missing
    // view's id. The binding can be returned only from inside the block.
    missingId: {
      id = R.id.button_continue;
      // findChildViewById searches the descendants of rootView.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }
      id = R.id.button_not_interested;
      MaterialButton buttonNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotInterested == null) {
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
      return new FragmentPlusStatusIntroBinding((ConstraintLayout) rootView, buttonContinue, buttonNotInterested, indicator, pager);
    }
    // The missing view's resource name is put into the exception message, which makes it easy to
    // see which id is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

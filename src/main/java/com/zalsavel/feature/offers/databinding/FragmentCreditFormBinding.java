/*
 * Holds typed references to the views of the credit-form layout, so fragment code can reach them
 * without calling findViewById itself. The inflate methods create the layout and pass it to bind,
 * which looks up the ten child views by id in field order and stops at the first one that is
 * absent. Success yields a binding whose fields are all final and whose root is the layout's
 * ConstraintLayout. A missing view ends in a NullPointerException that names that view's resource.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.feature.offers.form.presentation.view.AdvancedTabLayout;
import com.zalsavel.feature.offers.form.presentation.view.AdvancedViewPager;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class FragmentCreditFormBinding implements ViewBinding {
  /**
   * The inflated layout itself, reachable only through getRoot; the ten public fields are found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonForward;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CustomProgressView progress;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view it
   * references.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AdvancedTabLayout tabLayout;

  @NonNull
  public final MaterialTextView textTabsCounter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final AdvancedViewPager viewPager;

  private FragmentCreditFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonForward, @NonNull ConstraintLayout containerToolbar,
      @NonNull ImageView imageClose, @NonNull CustomProgressView progress,
      @NonNull Group progressGroup, @NonNull AdvancedTabLayout tabLayout,
      @NonNull MaterialTextView textTabsCounter, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorView viewError, @NonNull AdvancedViewPager viewPager) {
    this.rootView = rootView;
    this.buttonForward = buttonForward;
    this.containerToolbar = containerToolbar;
    this.imageClose = imageClose;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.tabLayout = tabLayout;
    this.textTabsCounter = textTabsCounter;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attaching is
    // always done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_credit_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so on a break it still holds the view that failed,
      // which the message after the block relies on.
      id = R.id.button_forward;
      ActionButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      ConstraintLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AdvancedTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_tabs_counter;
      MaterialTextView textTabsCounter = ViewBindings.findChildViewById(rootView, id);
      if (textTabsCounter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AdvancedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException even when all ten children were found.
      return new FragmentCreditFormBinding((ConstraintLayout) rootView, buttonForward,
          containerToolbar, imageClose, progress, progressGroup, tabLayout, textTabsCounter,
          toolbar, viewError, viewPager);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/name form, so a missing toolbar is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

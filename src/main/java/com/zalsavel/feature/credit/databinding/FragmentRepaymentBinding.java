/*
 * Inflates or wraps the fragment_repayment layout and holds its ConstraintLayout root plus five
 * child views. Both inflate overloads hand the inflated root to bind, which looks up every child
 * in a fixed order and builds the binding only when all of them are present.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.credit.R;

public final class FragmentRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRepaymentCreditRefillWithOverdue;

  /**
   * Declared as a LinearLayout, so the view with id repayment_overdue_stub must be a LinearLayout
   * or a subclass of it. Otherwise the generic lookup fails with ClassCastException when its
   * result is assigned.
   */
  @NonNull
  public final LinearLayout repaymentOverdueStub;

  @NonNull
  public final ViewPager2 repaymentViewPager;

  @NonNull
  public final TabLayout tabsRepayment;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRepaymentCreditRefillWithOverdue,
      @NonNull LinearLayout repaymentOverdueStub, @NonNull ViewPager2 repaymentViewPager,
      @NonNull TabLayout tabsRepayment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRepaymentCreditRefillWithOverdue = buttonRepaymentCreditRefillWithOverdue;
    this.repaymentOverdueStub = repaymentOverdueStub;
    this.repaymentViewPager = repaymentViewPager;
    this.tabsRepayment = tabsRepayment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching waits for the check
    // below, so the View passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.button_repayment_credit_refill_with_overdue;
      MaterialButton buttonRepaymentCreditRefillWithOverdue = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepaymentCreditRefillWithOverdue == null) {
        break missingId;
      }

      id = R.id.repayment_overdue_stub;
      LinearLayout repaymentOverdueStub = ViewBindings.findChildViewById(rootView, id);
      if (repaymentOverdueStub == null) {
        break missingId;
      }

      id = R.id.repayment_view_pager;
      ViewPager2 repaymentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (repaymentViewPager == null) {
        break missingId;
      }

      id = R.id.tabs_repayment;
      TabLayout tabsRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tabsRepayment == null) {
        break missingId;
      }

      // The lookup only searches below rootView, so other layouts that use the same toolbar id
      // cannot be picked up here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRepaymentBinding((ConstraintLayout) rootView,
          buttonRepaymentCreditRefillWithOverdue, repaymentOverdueStub, repaymentViewPager,
          tabsRepayment, toolbar);
    }
    // The resource name is turned into an exception message, so a missing tabs_repayment, for
    // example, names tabs_repayment rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

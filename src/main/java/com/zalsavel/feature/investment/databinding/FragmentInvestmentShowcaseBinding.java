/*
 * Gives typed access to the fragment_investment_showcase layout, whose root is a NestedScrollView.
 * Its twenty-two required children form broker, fund and uk sets, each with a header, a
 * description, a pager, a skeleton, an error view and a Group, plus a toolbar, a header view and
 * two dividers. inflate loads the layout and passes the root to bind. bind checks each child in a
 * fixed order, throws on the first absent one, and otherwise builds the binding through the
 * private constructor.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductView;
import com.zalsavel.uicomponent.comment.CommentInfoView;
import com.zalsavel.uicomponent.feature.products.ProductsErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentInvestmentShowcaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public child field is assigned once in the constructor and is non-null, since bind throws
   * before constructing when a lookup returns null.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBrokerFund;

  @NonNull
  public final ProductsErrorView errorBroker;

  @NonNull
  public final ProductsErrorView errorFund;

  @NonNull
  public final ProductsErrorView errorUk;

  /**
   * Group is a ConstraintLayout helper view; setting its visibility applies that visibility to the
   * views it references in the layout, so these three fields can show or hide a set of views with
   * one call.
   */
  @NonNull
  public final Group groupBroker;

  @NonNull
  public final Group groupFund;

  @NonNull
  public final Group groupUk;

  /**
   * The three pager fields share ShowCaseProductView, and the skeleton, error, header and
   * description fields also come in broker, fund and uk sets of one type each, so only IDs keep
   * them apart.
   */
  @NonNull
  public final ShowCaseProductView pagerBroker;

  @NonNull
  public final ShowCaseProductView pagerFund;

  @NonNull
  public final ShowCaseProductView pagerUk;

  @NonNull
  public final SkeletonView skeletonBroker;

  @NonNull
  public final SkeletonView skeletonFund;

  @NonNull
  public final SkeletonView skeletonUk;

  @NonNull
  public final CommentInfoView textBrokerDescription;

  @NonNull
  public final MaterialTextView textBrokerHeader;

  @NonNull
  public final CommentInfoView textFundDescription;

  @NonNull
  public final MaterialTextView textFundHeader;

  @NonNull
  public final CommentInfoView textUkDescription;

  @NonNull
  public final MaterialTextView textUkHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Private constructor called only from bind, after all twenty-two child lookups returned
   * non-null views.
   */
  private FragmentInvestmentShowcaseBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View dividerBrokerFund, @NonNull ProductsErrorView errorBroker,
      @NonNull ProductsErrorView errorFund, @NonNull ProductsErrorView errorUk,
      @NonNull Group groupBroker, @NonNull Group groupFund, @NonNull Group groupUk,
      @NonNull ShowCaseProductView pagerBroker, @NonNull ShowCaseProductView pagerFund,
      @NonNull ShowCaseProductView pagerUk, @NonNull SkeletonView skeletonBroker,
      @NonNull SkeletonView skeletonFund, @NonNull SkeletonView skeletonUk,
      @NonNull CommentInfoView textBrokerDescription, @NonNull MaterialTextView textBrokerHeader,
      @NonNull CommentInfoView textFundDescription, @NonNull MaterialTextView textFundHeader,
      @NonNull CommentInfoView textUkDescription, @NonNull MaterialTextView textUkHeader,
      @NonNull MaterialToolbar toolbar, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBrokerFund = dividerBrokerFund;
    this.errorBroker = errorBroker;
    this.errorFund = errorFund;
    this.errorUk = errorUk;
    this.groupBroker = groupBroker;
    this.groupFund = groupFund;
    this.groupUk = groupUk;
    this.pagerBroker = pagerBroker;
    this.pagerFund = pagerFund;
    this.pagerUk = pagerUk;
    this.skeletonBroker = skeletonBroker;
    this.skeletonFund = skeletonFund;
    this.skeletonUk = skeletonUk;
    this.textBrokerDescription = textBrokerDescription;
    this.textBrokerHeader = textBrokerHeader;
    this.textFundDescription = textFundDescription;
    this.textFundHeader = textFundHeader;
    this.textUkDescription = textUkDescription;
    this.textUkHeader = textUkHeader;
    this.toolbar = toolbar;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching stays false because inflate would
    // otherwise return the parent instead of the NestedScrollView root that bind casts.
    View root = inflater.inflate(R.layout.fragment_investment_showcase, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentShowcaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so the reported ID is the first one missing in this
    // order; e.g. with only skeleton_fund absent, the twelve lookups before it succeed and the
    // message names skeleton_fund.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_broker_fund;
      View dividerBrokerFund = ViewBindings.findChildViewById(rootView, id);
      if (dividerBrokerFund == null) {
        break missingId;
      }

      id = R.id.error_broker;
      ProductsErrorView errorBroker = ViewBindings.findChildViewById(rootView, id);
      if (errorBroker == null) {
        break missingId;
      }

      id = R.id.error_fund;
      ProductsErrorView errorFund = ViewBindings.findChildViewById(rootView, id);
      if (errorFund == null) {
        break missingId;
      }

      id = R.id.error_uk;
      ProductsErrorView errorUk = ViewBindings.findChildViewById(rootView, id);
      if (errorUk == null) {
        break missingId;
      }

      id = R.id.group_broker;
      // Group is a View subclass, so it is found like any other child; a different class under
      // this ID would fail with ClassCastException instead.
      Group groupBroker = ViewBindings.findChildViewById(rootView, id);
      if (groupBroker == null) {
        break missingId;
      }

      id = R.id.group_fund;
      Group groupFund = ViewBindings.findChildViewById(rootView, id);
      if (groupFund == null) {
        break missingId;
      }

      id = R.id.group_uk;
      Group groupUk = ViewBindings.findChildViewById(rootView, id);
      if (groupUk == null) {
        break missingId;
      }

      id = R.id.pager_broker;
      ShowCaseProductView pagerBroker = ViewBindings.findChildViewById(rootView, id);
      if (pagerBroker == null) {
        break missingId;
      }

      id = R.id.pager_fund;
      ShowCaseProductView pagerFund = ViewBindings.findChildViewById(rootView, id);
      if (pagerFund == null) {
        break missingId;
      }

      id = R.id.pager_uk;
      ShowCaseProductView pagerUk = ViewBindings.findChildViewById(rootView, id);
      if (pagerUk == null) {
        break missingId;
      }

      id = R.id.skeleton_broker;
      SkeletonView skeletonBroker = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBroker == null) {
        break missingId;
      }

      id = R.id.skeleton_fund;
      SkeletonView skeletonFund = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFund == null) {
        break missingId;
      }

      id = R.id.skeleton_uk;
      SkeletonView skeletonUk = ViewBindings.findChildViewById(rootView, id);
      if (skeletonUk == null) {
        break missingId;
      }

      id = R.id.text_broker_description;
      CommentInfoView textBrokerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBrokerDescription == null) {
        break missingId;
      }

      id = R.id.text_broker_header;
      MaterialTextView textBrokerHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBrokerHeader == null) {
        break missingId;
      }

      id = R.id.text_fund_description;
      CommentInfoView textFundDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFundDescription == null) {
        break missingId;
      }

      id = R.id.text_fund_header;
      MaterialTextView textFundHeader = ViewBindings.findChildViewById(rootView, id);
      if (textFundHeader == null) {
        break missingId;
      }

      id = R.id.text_uk_description;
      CommentInfoView textUkDescription = ViewBindings.findChildViewById(rootView, id);
      if (textUkDescription == null) {
        break missingId;
      }

      id = R.id.text_uk_header;
      MaterialTextView textUkHeader = ViewBindings.findChildViewById(rootView, id);
      if (textUkHeader == null) {
        break missingId;
      }

      // Uses the same R.id.toolbar constant as the transfer binding; the search covers only this
      // rootView's descendants.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; arguments must follow the constructor's parameter
      // order, because many neighbouring parameters share a type and a swap would still compile.
      return new FragmentInvestmentShowcaseBinding((NestedScrollView) rootView, divider,
          dividerBrokerFund, errorBroker, errorFund, errorUk, groupBroker, groupFund, groupUk,
          pagerBroker, pagerFund, pagerUk, skeletonBroker, skeletonFund, skeletonUk,
          textBrokerDescription, textBrokerHeader, textFundDescription, textFundHeader,
          textUkDescription, textUkHeader, toolbar, viewHeader);
    }
    // The resource name gives the exception a readable identifier for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

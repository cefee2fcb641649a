/*
 * Binds the personal-data layout: an ErrorView, an Epoxy list, an InvestmentProgressView, two text
 * views and a toolbar, all below a ConstraintLayout root. Both inflate overloads build
 * R.layout.fragment_investment_account_personal_data and pass it to bind. bind finds each child by
 * id in order, and the first miss ends the lookups with a NullPointerException that names it. The
 * fields are public and final, so callers read them directly after binding.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentProgressView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentInvestmentAccountPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, this one is present in every instance, because bind throws before
   * construction if error_view is missing.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView listPersonalData;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes views already checked by bind and stores them unchanged; bind is its only caller, since
   * it is private.
   */
  private FragmentInvestmentAccountPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView listPersonalData,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHeader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listPersonalData = listPersonalData;
    this.progressView = progressView;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, with no new lookup, so it is cheap to call
    // repeatedly.
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentAccountPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentAccountPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false resolves the root's layout params against that
    // parent without adding the view to it; attachment is handled below.
    View root = inflater.inflate(R.layout.fragment_investment_account_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root even when it is attached, because inflating this way never
    // hands back the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentAccountPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it holds the id that failed.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_personal_data;
      EpoxyRecyclerView listPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (listPersonalData == null) {
        break missingId;
      }

      id = R.id.progress_view;
      InvestmentProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInvestmentAccountPersonalDataBinding((ConstraintLayout) rootView,
          errorView, listPersonalData, progressView, textDescription, textHeader, toolbar);
    }
    // Example: error_view and list_personal_data present but progress_view absent leaves id at
    // R.id.progress_view, and the lookups for the three views after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

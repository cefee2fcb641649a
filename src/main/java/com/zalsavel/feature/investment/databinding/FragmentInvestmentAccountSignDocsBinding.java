/*
 * Holds typed references to the eleven child views of the fragment_investment_account_sign_docs
 * layout, so callers can use them without repeated id lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and creates the
 * holder only when every one is present; otherwise it throws. All fields are final and set once by
 * the private constructor, so a holder stays tied to the one view tree it was bound from, and
 * getRoot hands back that tree's ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentProgressView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentInvestmentAccountSignDocsBinding implements ViewBinding {
  /**
   * The top of the bound tree is private and reachable only through getRoot; its ConstraintLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final MaterialButton buttonSign;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView listDocs;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textLoading;

  @NonNull
  public final MaterialTextView textRules;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a plain View, so without a cast only View methods such as visibility or background are
   * available here.
   */
  @NonNull
  public final View viewLoading;

  /**
   * Private so that instances come only from bind, which has already ruled out null for every
   * argument.
   */
  private FragmentInvestmentAccountSignDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRetry, @NonNull MaterialButton buttonSign,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView listDocs,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textLoading,
      @NonNull MaterialTextView textRules, @NonNull MaterialToolbar toolbar,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.buttonSign = buttonSign;
    this.errorView = errorView;
    this.listDocs = listDocs;
    this.progressView = progressView;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.textLoading = textLoading;
    this.textRules = textRules;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentInvestmentAccountSignDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentAccountSignDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root. With true it would return
    // parent, and bind would then search and cast the wrong view. parent is still passed so that
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_investment_account_sign_docs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose eleven ids all appear somewhere
   * below that root, not only a tree made by inflate. findChildViewById searches the root's
   * children and their descendants, not the root itself.
   */
  @NonNull
  public static FragmentInvestmentAccountSignDocsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported. If both button_retry and toolbar are missing,
    // the exception names button_retry, because that lookup runs first.
    missingId: {
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_sign;
      MaterialButton buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_docs;
      EpoxyRecyclerView listDocs = ViewBindings.findChildViewById(rootView, id);
      if (listDocs == null) {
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

      id = R.id.text_loading;
      MaterialTextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.text_rules;
      MaterialTextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // for example the root of a different layout.
      return new FragmentInvestmentAccountSignDocsBinding((ConstraintLayout) rootView, buttonRetry,
          buttonSign, errorView, listDocs, progressView, textDescription, textHeader, textLoading,
          textRules, toolbar, viewLoading);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. If only
    // text_rules is absent, the message ends in id/text_rules.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

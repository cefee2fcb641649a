/*
 * Connects the account-docs layout to code: a MaterialButton, an Epoxy list of docs, an
 * InvestmentProgressView, two text views and a toolbar under a ConstraintLayout root. inflate
 * builds the tree from R.layout.fragment_investment_account_docs and always ends in bind. bind
 * resolves the six ids in order and throws, naming the first one that is absent. An instance
 * therefore holds only views found in one tree.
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

public final class FragmentInvestmentAccountDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because the field is typed as MaterialButton, the view under button_next must be that class or
   * a subclass; a view of another type fails at assignment with ClassCastException rather than as
   * a null.
   */
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final EpoxyRecyclerView listDocs;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textRules;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvestmentAccountDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull EpoxyRecyclerView listDocs,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textRules, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.listDocs = listDocs;
    this.progressView = progressView;
    this.textHeader = textHeader;
    this.textRules = textRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentAccountDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentAccountDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investment_account_docs, parent, false);
    // When the flag is true the parent must be non-null, because addView runs on it directly after
    // the detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a failed lookup throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentAccountDocsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order listed, starting here, and the first failure stops all later
      // lookups.
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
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

      return new FragmentInvestmentAccountDocsBinding((ConstraintLayout) rootView, buttonNext,
          listDocs, progressView, textHeader, textRules, toolbar);
    }
    // Example: if every view but text_rules resolves, id is R.id.text_rules at the break, and the
    // message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

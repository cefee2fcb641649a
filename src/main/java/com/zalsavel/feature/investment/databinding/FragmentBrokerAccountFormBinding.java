/*
 * Wraps a form screen whose ConstraintLayout root holds a confirm button, an EpoxyRecyclerView, an
 * InvestmentProgressView, three MaterialTextViews and a MaterialToolbar. inflate creates the
 * hierarchy, optionally attaches it to a parent, and hands it to bind. bind resolves the seven
 * children one after another and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException that names the first ID it could not find. Each view field is public and
 * final, so a binding always points at the same view objects.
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

public final class FragmentBrokerAccountFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final EpoxyRecyclerView listForm;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialTextView textConfirmRejected;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textRules;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so bind is the only way in, and its checks guarantee that the
   * seven child references are non-null.
   */
  private FragmentBrokerAccountFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton buttonConfirm, @NonNull EpoxyRecyclerView listForm,
      @NonNull InvestmentProgressView progressView,
      @NonNull MaterialTextView textConfirmRejected, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textRules, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.buttonConfirm = buttonConfirm;
    this.listForm = listForm;
    this.progressView = progressView;
    this.textConfirmRejected = textConfirmRejected;
    this.textHeader = textHeader;
    this.textRules = textRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind was given, so it is the same object the inflater produced
    // when the binding came from inflate.
    return rootLayout;
  }

  @NonNull
  public static FragmentBrokerAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the third argument is fixed to false
    // so the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_broker_account_form, parent, false);
    if (attachToParent) {
      // When this flag is true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerAccountFormBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below jumps past the return to the throw, carrying the current value
    // of id.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.list_form;
      EpoxyRecyclerView listForm = ViewBindings.findChildViewById(rootView, id);
      if (listForm == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so if a view with this ID exists but is not an
      // InvestmentProgressView, the assignment throws ClassCastException instead of the
      // missing-view error.
      id = R.id.progress_view;
      InvestmentProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_confirm_rejected;
      MaterialTextView textConfirmRejected = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmRejected == null) {
        break missingId;
      }

      // IDs such as text_header and toolbar are resolved only within this root, so views with the
      // same ID elsewhere are not matched.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBrokerAccountFormBinding((ConstraintLayout) rootView, buttonConfirm,
          listForm, progressView, textConfirmRejected, textHeader, textRules, toolbar);
    }
    // For example, if only text_rules is absent, id still holds R.id.text_rules, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

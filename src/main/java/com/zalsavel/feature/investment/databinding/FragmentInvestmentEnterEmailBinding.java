/*
 * Holds typed references to the seven child views of the fragment_investment_enter_email layout,
 * including the email input, the progress and error views and the next button. Either inflate
 * overload builds the layout and hands its root to bind. bind resolves every id in a fixed order
 * and creates the holder only when none is missing. The fields are final, so one holder always
 * refers to the one tree it was created from, and that tree's ConstraintLayout comes back from
 * getRoot.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentProgressView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.input.PlainTextInput;

public final class FragmentInvestmentEnterEmailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, and its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * Typed as PlainTextInput, so any reading or writing of the entered text goes through that
   * class's API rather than through an EditText found here.
   */
  @NonNull
  public final PlainTextInput textInputEmail;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentInvestmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ErrorView errorView,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialTextView textDescription,
      @NonNull PlainTextInput textInputEmail, @NonNull MaterialTextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.progressView = progressView;
    this.textDescription = textDescription;
    this.textInputEmail = textInputEmail;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the return value is the layout root. With true, LayoutInflater returns
    // parent, and bind would search the wrong tree and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_investment_enter_email, parent, false);
    // Precondition: parent must be non-null whenever this is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any ConstraintLayout-rooted tree that contains all seven ids below its root can be bound, not
   * only one created by inflate.
   */
  @NonNull
  public static FragmentInvestmentEnterEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Order matters for the message only. If error_view and toolbar are both absent, error_view is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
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

      id = R.id.text_input_email;
      PlainTextInput textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentInvestmentEnterEmailBinding((ConstraintLayout) rootView, buttonNext,
          errorView, progressView, textDescription, textInputEmail, textTitle, toolbar);
    }
    // getResourceName yields package:id/entry, so a missing email field produces a message ending
    // in id/text_input_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

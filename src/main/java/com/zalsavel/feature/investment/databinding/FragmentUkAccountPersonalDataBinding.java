/*
 * Inflates the fragment_uk_account_personal_data layout and binds six required views, including an
 * error view, a progress view and a personal-data Epoxy list, alongside the usual action button,
 * frame and toolbar. inflate builds the view tree, attaches it only on request, and always
 * finishes in bind. bind resolves all six views by id in a fixed order before calling the
 * constructor. The first absent view stops the process with an exception naming that id, so no
 * partial binding is ever returned.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentProgressView;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentUkAccountPersonalDataBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonNext;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final EpoxyRecyclerView listPersonalData;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUkAccountPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonNext, @NonNull ErrorView errorView,
      @NonNull FrameLayout frameButton, @NonNull EpoxyRecyclerView listPersonalData,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.frameButton = frameButton;
    this.listPersonalData = listPersonalData;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUkAccountPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the caller places
    // getRoot() in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkAccountPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params while keeping
    // the return value the layout root. parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_uk_account_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkAccountPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order shown, each writing id first. A break therefore carries the id
    // of the first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.button_next;
      ActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.frame_button;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      // The list is stored under the field name listPersonalData, not contentView as on the open
      // screens.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires a ConstraintLayout, or
      // it throws.
      return new FragmentUkAccountPersonalDataBinding((ConstraintLayout) rootView, buttonNext,
          errorView, frameButton, listPersonalData, progressView, toolbar);
    }
    // Trace: if progress_view is absent, button_next, error_view, frame_button and
    // list_personal_data are found first. Then id is R.id.progress_view, and getResourceName
    // yields the full name, of the form package:id/progress_view, that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_uk_form layout: a ConstraintLayout root holding
 * an error view, an Epoxy list, a progress view and a toolbar. Both inflate overloads end in bind.
 * bind looks up the four children by id in a fixed order and builds the holder only when all of
 * them are present, so every public field is non-null once construction succeeds.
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
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentProgressView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentUkFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView listForm;

  @NonNull
  public final InvestmentProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUkFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView listForm,
      @NonNull InvestmentProgressView progressView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listForm = listForm;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUkFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: the parent only supplies layout parameters here, and attaching is
    // done just below. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_uk_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search, so a break leaves it naming the view that failed. For
    // example, if error_view is found but list_form is not, id stays R.id.list_form and
    // progress_view and toolbar are never searched.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_form;
      EpoxyRecyclerView listForm = ViewBindings.findChildViewById(rootView, id);
      if (listForm == null) {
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

      // The root must really be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new FragmentUkFormBinding((ConstraintLayout) rootView, errorView, listForm,
          progressView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

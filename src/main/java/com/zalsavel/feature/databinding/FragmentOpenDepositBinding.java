/*
 * Binds the open-deposit layout to typed fields: a ConstraintLayout root holding an
 * EpoxyRecyclerView, a LottieProgressBar and a Toolbar. Both inflate overloads turn the layout
 * resource into a view tree and hand it to bind. bind looks up each required child by ID and
 * either builds the holder or throws. The constructor is private, so an instance exists only after
 * all three lookups succeed, and every field is then non-null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentOpenDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final LottieProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOpenDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentView, @NonNull LottieProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so a caller
    // adding it somewhere supplies them through that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only shapes the root's layout params; attaching
    // happens in the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_open_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDepositBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view: if
    // content_view exists but progress_bar does not, the message reports progress_bar and toolbar
    // is never checked.
    missingId: {
      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOpenDepositBinding((ConstraintLayout) rootView, contentView, progressBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

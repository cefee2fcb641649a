/*
 * Exposes a ConstraintLayout root with a toolbar, a content list and a Lottie-based progress bar
 * as typed fields. inflate turns the layout resource into views and passes the root to bind. bind
 * resolves the children one after another, in the order list, progress bar, toolbar. The first
 * missing child ends the search and is reported by resource name in a NullPointerException, so a
 * partly matching layout never yields a binding.
 */
package com.zalsavel.feature.openaccumulation.databinding;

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
import com.zalsavel.feature.openaccumulation.R;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentOpenAccumulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listContent;

  @NonNull
  public final LottieProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOpenAccumulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView listContent, @NonNull LottieProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the layout
    // root. A parent given here still determines the root's layout params.
    View root = inflater.inflate(R.layout.fragment_open_accumulation, parent, false);
    // Manual attach after inflation; a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenAccumulationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup is reported by name.
    int id;
    // Lookups run in declaration order, so only the first absent view is ever reported. For
    // example, with the list missing, the progress bar and toolbar are never searched.
    missingId: {
      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      // The root is cast rather than looked up, so binding a view that is not a ConstraintLayout
      // throws ClassCastException even when all children exist.
      return new FragmentOpenAccumulationBinding((ConstraintLayout) rootView, listContent,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the card requisites layout: a ConstraintLayout root holding an Epoxy recycler list, an
 * error view and a progress bar. Both inflate overloads end in bind, which checks the three
 * children in a fixed order and throws NullPointerException naming the first missing id. Only a
 * complete set of views reaches the private constructor.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentRequisitesCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView cardRequisitesList;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LottieProgressBar progress;

  private FragmentRequisitesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView cardRequisitesList, @NonNull ErrorView errorView,
      @NonNull LottieProgressBar progress) {
    this.rootView = rootView;
    this.cardRequisitesList = cardRequisitesList;
    this.errorView = errorView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the returned root; any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_requisites_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the list and error_view reports
      // card_requisites_list.
      id = R.id.card_requisites_list;
      EpoxyRecyclerView cardRequisitesList = ViewBindings.findChildViewById(rootView, id);
      if (cardRequisitesList == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentRequisitesCardBinding((ConstraintLayout) rootView, cardRequisitesList,
          errorView, progress);
    }
    // Converts the id left at the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_loyalty_execution layout: a LinearLayout
 * root with an app bar, a toolbar, an EpoxyRecyclerView for content, a container for skeleton
 * placeholders and an ErrorView. Both inflate overloads build the layout and pass its root to
 * bind, which finds each child by id and throws a NullPointerException naming the first id that is
 * absent. Since bind is the only path to the private constructor, no field of a finished binding
 * is null.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.loyaltyexecution.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentLoyaltyExecutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EpoxyRecyclerView containerLoyaltyExecutionContent;

  @NonNull
  public final LinearLayout containerLoyaltyExecutionSkeletons;

  @NonNull
  public final ErrorView errorLoyaltyExecution;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance passes through the checks in bind.
   */
  private FragmentLoyaltyExecutionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EpoxyRecyclerView containerLoyaltyExecutionContent,
      @NonNull LinearLayout containerLoyaltyExecutionSkeletons,
      @NonNull ErrorView errorLoyaltyExecution, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerLoyaltyExecutionContent = containerLoyaltyExecutionContent;
    this.containerLoyaltyExecutionSkeletons = containerLoyaltyExecutionSkeletons;
    this.errorLoyaltyExecution = errorLoyaltyExecution;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually; passing attachToParent true with a null parent
    // throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyExecutionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are searched in the order appbar, content list, skeleton container, error view,
      // toolbar, and only the first missing one is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_loyalty_execution_content;
      EpoxyRecyclerView containerLoyaltyExecutionContent = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyaltyExecutionContent == null) {
        break missingId;
      }

      id = R.id.container_loyalty_execution_skeletons;
      LinearLayout containerLoyaltyExecutionSkeletons = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyaltyExecutionSkeletons == null) {
        break missingId;
      }

      id = R.id.error_loyalty_execution;
      ErrorView errorLoyaltyExecution = ViewBindings.findChildViewById(rootView, id);
      if (errorLoyaltyExecution == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new FragmentLoyaltyExecutionBinding((LinearLayout) rootView, appbar,
          containerLoyaltyExecutionContent, containerLoyaltyExecutionSkeletons,
          errorLoyaltyExecution, toolbar);
    }
    // id holds the failed lookup, because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

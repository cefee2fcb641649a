/*
 * Exposes the fragment_templates layout through typed fields for a swipe-to-refresh root, an error
 * view, a loading view, a states container, a stub view, the templates list and a toolbar. The
 * inflate overloads feed into bind, which resolves the six child views in a fixed order. It stops
 * at the first absent one and reports that view's resource name in a NullPointerException. The
 * refresh layout is not looked up: it is the root itself, held both as rootView and as refresher.
 */
package com.zalsavel.feature.templates.databinding;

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
import com.zalsavel.feature.templates.R;
import com.zalsavel.feature.templates.list.presentation.view.TemplatesLoadingView;
import com.zalsavel.feature.templates.list.presentation.view.TemplatesStubView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentTemplatesBinding implements ViewBinding {
  /**
   * Typed as VerticalSwipeRefreshLayout, so getRoot returns the refresh layout without a cast.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final TemplatesLoadingView loading;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresher;

  @NonNull
  public final LinearLayout statesContainer;

  @NonNull
  public final TemplatesStubView stub;

  @NonNull
  public final EpoxyRecyclerView templatesList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTemplatesBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull ErrorView error, @NonNull TemplatesLoadingView loading,
      @NonNull VerticalSwipeRefreshLayout refresher, @NonNull LinearLayout statesContainer,
      @NonNull TemplatesStubView stub, @NonNull EpoxyRecyclerView templatesList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.refresher = refresher;
    this.statesContainer = statesContainer;
    this.stub = stub;
    this.templatesList = templatesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. The explicit addView below does the
    // attaching, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: error, loading, states_container,
      // stub, templates_list, then toolbar.
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      TemplatesLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The refresher is the root cast to its type. This line sets no id, so a ClassCastException
      // here is not turned into a missing-view message.
      VerticalSwipeRefreshLayout refresher = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.states_container;
      LinearLayout statesContainer = ViewBindings.findChildViewById(rootView, id);
      if (statesContainer == null) {
        break missingId;
      }

      id = R.id.stub;
      TemplatesStubView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.templates_list;
      EpoxyRecyclerView templatesList = ViewBindings.findChildViewById(rootView, id);
      if (templatesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the refresher field.
      return new FragmentTemplatesBinding((VerticalSwipeRefreshLayout) rootView, error, loading,
          refresher, statesContainer, stub, templatesList, toolbar);
    }
    // For example, if error and loading are present but states_container is not, id still holds
    // R.id.states_container, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

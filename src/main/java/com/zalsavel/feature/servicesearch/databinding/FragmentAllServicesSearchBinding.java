/*
 * Holds typed references to the views of the fragment_all_services_search layout, whose root is a
 * LinearLayout. That layout holds a toolbar, a search view, a results list, a progress container
 * and an empty-result container with an image and a title. The two inflate methods build the view
 * tree and pass it to bind. bind looks up each of the eight child views by id and either returns a
 * binding holding all of them or throws, naming the first view it could not find. Once
 * constructed, every public field points at a non-null view.
 */
package com.zalsavel.feature.servicesearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.servicesearch.R;
import com.zalsavel.uicomponent.search.CustomSearchView;

public final class FragmentAllServicesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerEmptySearch;

  @NonNull
  public final FrameLayout containerSearchProgress;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final MaterialTextView emptySearchTitle;

  @NonNull
  public final RecyclerView listFoundServices;

  @NonNull
  public final CustomSearchView servicesSearchView;

  @NonNull
  public final MaterialTextView textStubSearchService;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAllServicesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerEmptySearch, @NonNull FrameLayout containerSearchProgress,
      @NonNull ImageView emptySearchImage, @NonNull MaterialTextView emptySearchTitle,
      @NonNull RecyclerView listFoundServices, @NonNull CustomSearchView servicesSearchView,
      @NonNull MaterialTextView textStubSearchService, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerEmptySearch = containerEmptySearch;
    this.containerSearchProgress = containerSearchProgress;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchTitle = emptySearchTitle;
    this.listFoundServices = listFoundServices;
    this.servicesSearchView = servicesSearchView;
    this.textStubSearchService = textStubSearchService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllServicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it. Attaching is then done by hand with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_services_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllServicesSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id still holds the failed one.
    // The checks run in a fixed order: if both the search view and the toolbar were missing, only
    // the search view would be reported.
    missingId: {
      id = R.id.container_empty_search;
      ConstraintLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.container_search_progress;
      FrameLayout containerSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchProgress == null) {
        break missingId;
      }

      id = R.id.empty_search_image;
      ImageView emptySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchImage == null) {
        break missingId;
      }

      id = R.id.empty_search_title;
      MaterialTextView emptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitle == null) {
        break missingId;
      }

      id = R.id.list_found_services;
      RecyclerView listFoundServices = ViewBindings.findChildViewById(rootView, id);
      if (listFoundServices == null) {
        break missingId;
      }

      id = R.id.services_search_view;
      CustomSearchView servicesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (servicesSearchView == null) {
        break missingId;
      }

      id = R.id.text_stub_search_service;
      MaterialTextView textStubSearchService = ViewBindings.findChildViewById(rootView, id);
      if (textStubSearchService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllServicesSearchBinding((LinearLayout) rootView, containerEmptySearch,
          containerSearchProgress, emptySearchImage, emptySearchTitle, listFoundServices,
          servicesSearchView, textStubSearchService, toolbar);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry resource
    // name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

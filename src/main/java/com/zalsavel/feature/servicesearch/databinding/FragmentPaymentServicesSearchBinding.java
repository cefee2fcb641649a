/*
 * Holds typed references to the views of the fragment_payment_services_search layout, whose root
 * is a LinearLayout. That layout holds a toolbar, a search view, a results list, a progress
 * container and a larger empty-result container. The empty-result container has an image, a title,
 * a message, two further text views and a guideline named center. The inflate methods create the
 * tree and hand it to bind, which checks twelve child views in a fixed order. bind returns a
 * binding only when all twelve are found; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.servicesearch.R;
import com.zalsavel.uicomponent.search.CustomSearchView;

/**
 * Every public field is final and non-null once built, so callers can use the views directly
 * without null checks.
 */
public final class FragmentPaymentServicesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing, yet bind still
   * requires it, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final ConstraintLayout containerEmptySearch;

  @NonNull
  public final FrameLayout containerSearchProgress;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final MaterialTextView emptySearchMessage;

  @NonNull
  public final MaterialTextView emptySearchTextFreeRequisites;

  @NonNull
  public final MaterialTextView emptySearchTextQrScan;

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
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private FragmentPaymentServicesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline center, @NonNull ConstraintLayout containerEmptySearch,
      @NonNull FrameLayout containerSearchProgress, @NonNull ImageView emptySearchImage,
      @NonNull MaterialTextView emptySearchMessage,
      @NonNull MaterialTextView emptySearchTextFreeRequisites,
      @NonNull MaterialTextView emptySearchTextQrScan, @NonNull MaterialTextView emptySearchTitle,
      @NonNull RecyclerView listFoundServices, @NonNull CustomSearchView servicesSearchView,
      @NonNull MaterialTextView textStubSearchService, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.center = center;
    this.containerEmptySearch = containerEmptySearch;
    this.containerSearchProgress = containerSearchProgress;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchMessage = emptySearchMessage;
    this.emptySearchTextFreeRequisites = emptySearchTextFreeRequisites;
    this.emptySearchTextQrScan = emptySearchTextQrScan;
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
  public static FragmentPaymentServicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params without
    // attaching the root. Attaching then happens separately through addView, which throws on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_services_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentServicesSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups share one id variable, set just before each search, so a break leaves it on the
    // failed view. For example, if empty_search_message is absent, the four earlier lookups
    // succeed, the fifth breaks, and the message names empty_search_message even if later views
    // are also absent.
    missingId: {
      // The guideline is checked first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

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

      id = R.id.empty_search_message;
      MaterialTextView emptySearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMessage == null) {
        break missingId;
      }

      id = R.id.empty_search_text_free_requisites;
      MaterialTextView emptySearchTextFreeRequisites = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextFreeRequisites == null) {
        break missingId;
      }

      id = R.id.empty_search_text_qr_scan;
      MaterialTextView emptySearchTextQrScan = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextQrScan == null) {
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

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPaymentServicesSearchBinding((LinearLayout) rootView, center,
          containerEmptySearch, containerSearchProgress, emptySearchImage, emptySearchMessage,
          emptySearchTextFreeRequisites, emptySearchTextQrScan, emptySearchTitle,
          listFoundServices, servicesSearchView, textStubSearchService, toolbar);
    }
    // Runs only after a break; the id becomes its package:type/entry resource name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_rubbles_offer_details layout: a
 * ConstraintLayout root with an error view, a Lottie progress animation, a toolbar and a WebView.
 * The inflate methods build the layout and hand its root to bind. bind looks up each child by id
 * and either returns a binding with all four fields set or throws, so the public fields are
 * non-null whenever an instance exists.
 */
package com.zalsavel.feature.rubbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsavel.feature.rubbles.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentRubblesOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LottieAnimationView lottieProgressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentRubblesOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull LottieAnimationView lottieProgressView,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.lottieProgressView = lottieProgressView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRubblesOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRubblesOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachment is done separately below so the root is added
    // once. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rubbles_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRubblesOfferDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lottie_progress_view;
      LottieAnimationView lottieProgressView = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentRubblesOfferDetailsBinding((ConstraintLayout) rootView, errorView,
          lottieProgressView, toolbar, webView);
    }
    // Reached only through a break, so id still holds the first lookup that failed; a missing
    // toolbar, for example, reports the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

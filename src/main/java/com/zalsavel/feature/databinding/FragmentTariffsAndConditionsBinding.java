/*
 * Binds the tariffs and conditions layout, whose LinearLayout root holds an ErrorView, a toolbar
 * and a WebView. inflate creates the tree and hands it to bind. bind looks up the error view, the
 * toolbar and the WebView in that order, building the binding only if all three exist; the first
 * absent one ends it with a NullPointerException naming that id.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * Holds typed references to the views of fragment_tariffs_and_conditions: the toolbar, the page and
 * the error shown in its place.
 */
public final class FragmentTariffsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentTariffsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView error, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.error = error;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; adding the root to it is left to the check
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tariffs_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception can name the exact view; with error and
    // toolbar found but web_view absent, id is R.id.web_view at the throw.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; the cast requires the root to be a
      // LinearLayout.
      return new FragmentTariffsAndConditionsBinding((LinearLayout) rootView, error, toolbar, webView);
    }
    // getResourceName resolves the leftover id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

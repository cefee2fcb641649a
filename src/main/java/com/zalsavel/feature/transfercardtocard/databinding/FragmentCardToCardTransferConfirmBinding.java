/*
 * Binds the card-to-card transfer confirmation layout: a ConstraintLayout root holding a
 * ProgressBar, a MaterialToolbar and a WebView. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass it to bind. bind looks the three children up in a fixed
 * order, progress bar first, then toolbar, then web view. It either returns a binding with all of
 * them set or throws a NullPointerException naming the first one missing.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.transfercardtocard.R;

public final class FragmentCardToCardTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentCardToCardTransferConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCardToCardTransferConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached view; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardToCardTransferConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_card_to_card_transfer_confirm, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true is parent dereferenced; a null parent there throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardToCardTransferConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id; only after
    // all three views are found is the binding built.
    missingId: {
      // Lookup searches rootView's descendants; a null result means the layout has no view with
      // this id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after the progress bar and toolbar are found, so a missing web view is
      // reported only when the other two exist.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCardToCardTransferConfirmBinding((ConstraintLayout) rootView, progressBar,
          toolbar, webView);
    }
    // The id left from the failed lookup is turned into its resource name to identify the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

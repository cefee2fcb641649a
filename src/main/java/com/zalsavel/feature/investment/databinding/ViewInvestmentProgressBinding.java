/*
 * Gives typed access to a progress bar and counter text that view_investment_progress adds into a
 * caller-supplied parent. Unlike the other bindings it has only a two-argument inflate, which
 * inflates straight into the parent and binds the parent itself. As a result getRoot returns that
 * parent rather than a view of its own.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_investment_progress.xml
 */
public final class ViewInvestmentProgressBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate, or whatever view was passed
   * to bind.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textCounter;

  private ViewInvestmentProgressBinding(@NonNull View root, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textCounter) {
    this.root = root;
    this.progressBar = progressBar;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewInvestmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_counter;
      MaterialTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      return new ViewInvestmentProgressBinding(rootView, progressBar, textCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvestmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard despite @NonNull, so a null parent fails immediately with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind then
    // searches parent for the children.
    inflater.inflate(R.layout.view_investment_progress, parent);
    return bind(parent);
  }
}

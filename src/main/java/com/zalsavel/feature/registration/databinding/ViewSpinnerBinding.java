/*
 * Binds a spinner layout's single progress bar. inflate adds the layout's views into the caller's
 * parent and binds that parent, so getRoot returns the parent and not a separate spinner view.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewSpinnerBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked first, so a null fails with the name parent rather than later inside
    // inflate or bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_spinner, parent);
    return ViewSpinnerBinding.bind(parent);
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    int id = R.id.progress_bar;
    // A null result means no progress_bar below rootView, and the exception then names it by its
    // resource name.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSpinnerBinding(rootView, progressBar);
  }
}

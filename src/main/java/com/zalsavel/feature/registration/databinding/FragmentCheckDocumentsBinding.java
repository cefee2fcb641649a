/*
 * Binds the fragment_check_documents layout. Under a ConstraintLayout root it exposes a content
 * container, an ErrorView, three MaterialTextViews and a LottieAnimationView. inflate produces the
 * view tree, and bind resolves the six children by id in declaration order, throwing a
 * NullPointerException with the resource name of the first absent id. The private constructor runs
 * only when all six are found, so a returned binding never has a null field.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCheckDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView; getRoot returns the outer layout, not this field.
   */
  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTimerLabel;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * The view with id view_loading must be a LottieAnimationView or a subclass, otherwise assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView viewLoading;

  private FragmentCheckDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull ErrorView errorView,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textTimerLabel,
      @NonNull MaterialTextView textTitle, @NonNull LottieAnimationView viewLoading) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.errorView = errorView;
    this.textHint = textHint;
    this.textTimerLabel = textTimerLabel;
    this.textTitle = textTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attaching, so the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added afterwards, and
    // parent must then be non-null even though it is marked nullable.
    View root = inflater.inflate(R.layout.fragment_check_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDocumentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Each step assigns id before searching, so whichever check breaks out leaves the failing id
      // in place for the error message after the block.
      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_timer_label;
      MaterialTextView textTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTimerLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LottieAnimationView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six children are found, so a root of a
      // different type fails here with ClassCastException.
      return new FragmentCheckDocumentsBinding((ConstraintLayout) rootView, containerContent,
          errorView, textHint, textTimerLabel, textTitle, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} stored in the layout {@code dialog_ask_refill.xml}.
 */
@SuppressWarnings("ALL")
public final class DialogAskRefillBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout. bind casts the view it is given, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link com.google.android.material.button.MaterialButton}.
   */
  @NonNull
  public final MaterialButton buttonNotNow;

  /**
   * The {@link com.google.android.material.button.MaterialButton}.
   */
  @NonNull
  public final MaterialButton buttonRefill;

  /**
   * The {@link androidx.constraintlayout.widget.Guideline}.
   */
  @NonNull
  public final Guideline lineEnd;

  /**
   * The {@link androidx.constraintlayout.widget.Guideline}.
   */
  @NonNull
  public final Guideline lineStart;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textContent;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textTitle;

  private DialogAskRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotNow, @NonNull MaterialButton buttonRefill,
      @NonNull Guideline lineEnd, @NonNull Guideline lineStart,
      @NonNull MaterialTextView textContent, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonRefill = buttonRefill;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout, optionally attach it to {@code parent}, and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent parent view whose layout params are used, and to which the root is attached on request.
   * @param attachToParent {@code true} if the inflated root should be added to {@code parent}, otherwise {@code false}.
   * @return the binding for the inflated root.
   * @throws NullPointerException if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
   */
  @NonNull
  public static DialogAskRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_ask_refill, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new layout without a parent and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return the binding for the inflated root.
   */
  @NonNull
  public static DialogAskRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a view and return the corresponding {@link DialogAskRefillBinding}.
   *
   * @param rootView the inflated view to bind to.
   * @return the binding corresponding to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogAskRefillBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that misses leaves its ID in id and jumps past the return, so the error names
    // the first missing view in this order.
    missingId: {
      id = R.id.button_not_now;
      // Only views below rootView are searched. rootView's own ID does not count.
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_refill;
      MaterialButton buttonRefill = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefill == null) {
        break missingId;
      }

      // The guidelines are required just like the visible views. Removing either one from the
      // layout makes bind throw.
      id = R.id.line_end;
      Guideline lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      Guideline lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.text_content;
      MaterialTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new DialogAskRefillBinding((ConstraintLayout) rootView, buttonNotNow, buttonRefill,
          lineEnd, lineStart, textContent, textTitle);
    }
    // The full resource name, for example package:id/button_not_now, tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

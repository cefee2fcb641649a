/*
 * Binds the premium progress layout, whose root is a ConstraintLayout holding a progress view and
 * three text views. Unlike the parent-only bindings, inflate creates the layout's own root,
 * attaches it to a parent only when asked, and binds that root. bind finds the four children in
 * order and then casts the root, so a binding always carries a typed root. A failed lookup throws
 * with the missing id's name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

public final class ViewPremiumProgressBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return the narrower type without the caller casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressView progress;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textProgressValue;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewPremiumProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressView progress, @NonNull MaterialTextView textHint,
      @NonNull MaterialTextView textProgressValue, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.textHint = textHint;
    this.textProgressValue = textProgressValue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach step, the caller gets a detached root to add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters. The returned
    // view is the layout's own root, and it is this view, not parent, that gets bound.
    View root = inflater.inflate(R.layout.view_premium_progress, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    // The one-argument inflate passes null and false, so it skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumProgressBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The four lookups run in order. If text_hint and text_title were both missing, the exception
    // would name text_hint, because progress succeeded and the block exits at the first null.
    missingId: {
      id = R.id.progress;
      CustomProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_progress_value;
      MaterialTextView textProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (textProgressValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of another type therefore fails
      // with ClassCastException instead of the missing-view message.
      return new ViewPremiumProgressBinding((ConstraintLayout) rootView, progress, textHint,
          textProgressValue, textTitle);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

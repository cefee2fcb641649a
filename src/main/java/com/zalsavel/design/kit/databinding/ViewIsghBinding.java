/*
 * Gives typed access to the image, the progress bar and four text views of the view_isgh layout,
 * whose root is a ConstraintLayout. Here inflate creates a standalone root, optionally adds it to
 * a parent, and hands that root to bind. bind finds each child under the root in a fixed order and
 * throws, naming the first ID that is missing. On success it casts the root to ConstraintLayout.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

public final class ViewIsghBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without callers having to cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIsgh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textProgramDuration;

  @NonNull
  public final MaterialTextView textStatus;

  private ViewIsghBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIsgh, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textProgramDuration, @NonNull MaterialTextView textStatus) {
    this.rootView = rootView;
    this.imageIsgh = imageIsgh;
    this.progressBar = progressBar;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textProgramDuration = textProgramDuration;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIsghBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIsghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null it only supplies layout params,
    // and attaching happens below through addView, so the same root is the one that gets bound.
    View root = inflater.inflate(R.layout.view_isgh, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIsghBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_isgh;
      AppCompatImageView imageIsgh = ViewBindings.findChildViewById(rootView, id);
      if (imageIsgh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_program_duration;
      MaterialTextView textProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (textProgramDuration == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed to bind is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown, after all the children have been found.
      return new ViewIsghBinding((ConstraintLayout) rootView, imageIsgh, progressBar, textAmount,
          textName, textProgramDuration, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

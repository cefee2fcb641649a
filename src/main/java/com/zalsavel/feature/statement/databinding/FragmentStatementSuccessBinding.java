/*
 * Binds the fragment_statement_success layout, with its ConstraintLayout root, to its success icon
 * and two text views. inflate inflates the layout detached and defers to bind. bind looks up the
 * icon, then text_back, then text_title, and returns the binding only if all three exist;
 * otherwise it throws a NullPointerException that names the first one not found.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;

public final class FragmentStatementSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSuccessIcon;

  /**
   * Both text fields share one type, so bind tells them apart only by their IDs, text_back and
   * text_title.
   */
  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentStatementSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSuccessIcon, @NonNull MaterialTextView textBack,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageSuccessIcon = imageSuccessIcon;
    this.textBack = textBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call yields the layout root itself; addView then attaches
    // it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_statement_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.image_success_icon;
      ImageView imageSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentStatementSuccessBinding((ConstraintLayout) rootView, imageSuccessIcon,
          textBack, textTitle);
    }
    // With the icon present and text_back missing, id is R.id.text_back when the block is left, so
    // the message reads Missing required view with ID: followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_compensation_failed layout to an error card, a back container, a back image
 * and an error text, plus the root ConstraintLayout under a second name. inflate produces the view
 * tree and calls bind. bind resolves four children by ID and takes the fifth field straight from
 * the root. On success the private constructor stores all six references; at the first absent
 * child it throws with that child's resource name.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCompensationFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardErrorText;

  @NonNull
  public final LinearLayout containerBack;

  /**
   * Refers to the same object as rootView and getRoot, not to a child looked up by ID.
   */
  @NonNull
  public final ConstraintLayout containerTransactionDetailsBackground;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MaterialTextView textError;

  private FragmentCompensationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardErrorText, @NonNull LinearLayout containerBack,
      @NonNull ConstraintLayout containerTransactionDetailsBackground,
      @NonNull ImageView imageBack, @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.cardErrorText = cardErrorText;
    this.containerBack = containerBack;
    this.containerTransactionDetailsBackground = containerTransactionDetailsBackground;
    this.imageBack = imageBack;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompensationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompensationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; with attachToParent true, parent
    // must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_compensation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompensationFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_error_text;
      CardView cardErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorText == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      // No lookup or null check here, because this field is the root itself; the cast needs only
      // that the root is a ConstraintLayout, which the constructor call below also assumes. id is
      // left unchanged, so a later failure still reports the right view.
      ConstraintLayout containerTransactionDetailsBackground = (ConstraintLayout) rootView;

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new FragmentCompensationFailedBinding((ConstraintLayout) rootView, cardErrorText,
          containerBack, containerTransactionDetailsBackground, imageBack, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

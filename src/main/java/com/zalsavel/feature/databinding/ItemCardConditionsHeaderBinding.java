/*
 * Binds the item_card_conditions_header layout: a LinearLayout root holding a title text and a
 * subtitle text. Both inflate overloads send the new root to bind. bind looks up the subtitle and
 * then the title by ID and throws on the first one that is absent, so a returned binding has both
 * references set.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemCardConditionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textCardConditionsSubtitle;

  @NonNull
  public final MaterialTextView textCardConditionsTitle;

  private ItemCardConditionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textCardConditionsSubtitle,
      @NonNull MaterialTextView textCardConditionsTitle) {
    this.rootView = rootView;
    this.textCardConditionsSubtitle = textCardConditionsSubtitle;
    this.textCardConditionsTitle = textCardConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching happens below if asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_conditions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardConditionsHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // The subtitle is searched before the title, so if both are missing the error names
      // text_card_conditions_subtitle.
      id = R.id.text_card_conditions_subtitle;
      MaterialTextView textCardConditionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardConditionsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_card_conditions_title;
      MaterialTextView textCardConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardConditionsTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemCardConditionsHeaderBinding((LinearLayout) rootView,
          textCardConditionsSubtitle, textCardConditionsTitle);
    }
    // Reached only through a break; id still holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

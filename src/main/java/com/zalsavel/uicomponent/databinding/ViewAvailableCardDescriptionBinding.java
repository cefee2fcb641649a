/*
 * Wraps the view_available_card_description layout: a LinearLayout root holding a skeleton image,
 * a title text and a type text. inflate creates the layout and forwards its root to bind. bind
 * requires all three children and throws a NullPointerException naming the first ID it cannot
 * resolve, so a holder exists only when every field is non-null.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewAvailableCardDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardDescSkeleton;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final MaterialTextView cardType;

  private ViewAvailableCardDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardDescSkeleton, @NonNull MaterialTextView cardTitle,
      @NonNull MaterialTextView cardType) {
    this.rootView = rootView;
    this.cardDescSkeleton = cardDescSkeleton;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailableCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailableCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. Attachment happens only
    // through the addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_available_card_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailableCardDescriptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The order is card_desc_skeleton, card_title, card_type, and id is updated before each
      // lookup. For example, if card_title is absent, id is R.id.card_title when the break
      // happens, and the message reports that ID even if card_type is also absent.
      id = R.id.card_desc_skeleton;
      ImageView cardDescSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardDescSkeleton == null) {
        break missingId;
      }

      id = R.id.card_title;
      MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_type;
      MaterialTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at construction, after the child checks, so a different
      // root type throws ClassCastException instead of a missing-view error.
      return new ViewAvailableCardDescriptionBinding((LinearLayout) rootView, cardDescSkeleton,
          cardTitle, cardType);
    }
    // Runs only after a break; the numeric id is expanded to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_card_advantage layout: a ConstraintLayout root with description and title
 * MaterialTextViews and two ImageViews, an additional icon and an advantage icon. The inflate
 * overloads inflate the layout and hand the root to bind, which may also be given a tree inflated
 * elsewhere. bind looks up the four children in field order, then casts the root. A missing child
 * stops it with a NullPointerException naming that child's resource.
 */
package com.zalsavel.uicomponent.databinding;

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
import com.zalsavel.uicomponent.R;

public final class ItemCardAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  /**
   * Two ImageViews are bound and told apart only by id, so swapping their ids in the layout swaps
   * which field refers to which view.
   */
  @NonNull
  public final ImageView imageAdditionalIcon;

  @NonNull
  public final ImageView imageAdvantageIcon;

  @NonNull
  public final MaterialTextView title;

  private ItemCardAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull ImageView imageAdditionalIcon,
      @NonNull ImageView imageAdvantageIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageAdditionalIcon = imageAdditionalIcon;
    this.imageAdvantageIcon = imageAdvantageIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_advantage, parent, false);
    // parent must be non-null on this branch, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAdvantageBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of the block means all four lookups returned non-null. Any null breaks out
    // at once, leaving id on the id that failed.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_additional_icon;
      ImageView imageAdditionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditionalIcon == null) {
        break missingId;
      }

      id = R.id.image_advantage_icon;
      ImageView imageAdvantageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdvantageIcon == null) {
        break missingId;
      }

      // The title id is searched last, so it is reported only when the other three children were
      // found.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemCardAdvantageBinding((ConstraintLayout) rootView, description,
          imageAdditionalIcon, imageAdvantageIcon, title);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

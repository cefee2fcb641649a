/*
 * Binds a loyalty rule row, with its arrow image and title text, under a ConstraintLayout root.
 * The one-argument inflate creates a detached row. The three-argument form inflates against an
 * optional parent without attaching, then adds the row to the parent only when asked. bind looks
 * up both children in order and throws on the first one missing, naming its resource id.
 */
package com.zalsavel.feature.loyalty.databinding;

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
import com.zalsavel.feature.loyalty.R;

public final class ItemLoyaltyRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLoyaltyRuleArrow;

  @NonNull
  public final MaterialTextView textLoyaltyRuleTitle;

  private ItemLoyaltyRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLoyaltyRuleArrow, @NonNull MaterialTextView textLoyaltyRuleTitle) {
    this.rootView = rootView;
    this.imageLoyaltyRuleArrow = imageLoyaltyRuleArrow;
    this.textLoyaltyRuleTitle = textLoyaltyRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as a ConstraintLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the row is built standalone and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout parameters.
    // Attachment is left to the explicit addView below, so that it happens only when requested.
    View root = inflater.inflate(R.layout.item_loyalty_rule, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps the inflated row, not the parent, as the root
      // that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRuleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Either lookup that fails breaks out with id set to its own id, and both must succeed before
    // the binding is built.
    missingId: {
      id = R.id.image_loyalty_rule_arrow;
      ImageView imageLoyaltyRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLoyaltyRuleArrow == null) {
        break missingId;
      }

      id = R.id.text_loyalty_rule_title;
      MaterialTextView textLoyaltyRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyRuleTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemLoyaltyRuleBinding((ConstraintLayout) rootView, imageLoyaltyRuleArrow,
          textLoyaltyRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

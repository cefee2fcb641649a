/*
 * Holds typed references to the views of the legacy_view_bank_product_special_info_element layout:
 * a LinearLayout root that is also exposed as containerUsefulButton, two images and a text view.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalsavel.legacy.databinding;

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
import com.zalsavel.legacy.R;

public final class LegacyViewBankProductSpecialInfoElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so the layout's root itself is
   * this container.
   */
  @NonNull
  public final LinearLayout containerUsefulButton;

  @NonNull
  public final ImageView imageSpecialInfo;

  @NonNull
  public final ImageView imageSpecialInfoRight;

  @NonNull
  public final MaterialTextView textSpecialInfo;

  private LegacyViewBankProductSpecialInfoElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerUsefulButton, @NonNull ImageView imageSpecialInfo,
      @NonNull ImageView imageSpecialInfoRight, @NonNull MaterialTextView textSpecialInfo) {
    this.rootView = rootView;
    this.containerUsefulButton = containerUsefulButton;
    this.imageSpecialInfo = imageSpecialInfo;
    this.imageSpecialInfoRight = imageSpecialInfoRight;
    this.textSpecialInfo = textSpecialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyViewBankProductSpecialInfoElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyViewBankProductSpecialInfoElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, while the call
    // returns the layout's own root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_view_bank_product_special_info_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyViewBankProductSpecialInfoElementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Any break leaves the block and skips the return; reaching the return means all three lookups
    // succeeded.
    missingId: {
      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException before any child lookup.
      LinearLayout containerUsefulButton = (LinearLayout) rootView;

      id = R.id.image_special_info;
      ImageView imageSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialInfo == null) {
        break missingId;
      }

      id = R.id.image_special_info_right;
      ImageView imageSpecialInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialInfoRight == null) {
        break missingId;
      }

      id = R.id.text_special_info;
      MaterialTextView textSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialInfo == null) {
        break missingId;
      }

      return new LegacyViewBankProductSpecialInfoElementBinding((LinearLayout) rootView,
          containerUsefulButton, imageSpecialInfo, imageSpecialInfoRight, textSpecialInfo);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is then
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

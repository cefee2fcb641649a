/*
 * Caches the views of the view_bank_product_special_info_element layout, a LinearLayout root with
 * two images and a text view. inflate inflates the layout without attaching, then adds the root to
 * parent when attachToParent is true, and passes the root to bind. bind reuses the root as
 * containerUsefulButton and searches for the three children in a fixed order, throwing with the
 * name of the first id not found. Callers read the public fields afterwards instead of repeating
 * view searches.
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

public final class ViewBankProductSpecialInfoElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by no id: it is the root LinearLayout cast, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerUsefulButton;

  @NonNull
  public final ImageView imageSpecialInfo;

  @NonNull
  public final ImageView imageSpecialInfoRight;

  @NonNull
  public final MaterialTextView textSpecialInfo;

  private ViewBankProductSpecialInfoElementBinding(@NonNull LinearLayout rootView,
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
  public static ViewBankProductSpecialInfoElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductSpecialInfoElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional attach is a separate addView call, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bank_product_special_info_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductSpecialInfoElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before id gets a value, so a root of another type throws ClassCastException
      // rather than the missing-view exception, which only names child ids.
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

      return new ViewBankProductSpecialInfoElementBinding((LinearLayout) rootView,
          containerUsefulButton, imageSpecialInfo, imageSpecialInfoRight, textSpecialInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both images are found but text_special_info is not, id still holds that id
    // and its full resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

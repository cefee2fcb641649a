/*
 * Binds a selectable category row: a divider, a check icon and the category name. bind resolves
 * the three children under the root in a fixed order and builds the holder only when all are
 * present. If any is missing it throws, naming that view's resource. inflate adds the layout's
 * children into the caller's parent and binds that parent, so getRoot yields that parent.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

import java.util.Objects;

public final class ViewHistoryChangeCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The declared type is enforced only by the assignment in bind. A view of another class under
   * this id causes ClassCastException, not the missing-view message.
   */
  @NonNull
  public final OpaqueSpace divider;

  @NonNull
  public final ImageView imageCheckIcon;

  @NonNull
  public final MaterialTextView textCategory;

  private ViewHistoryChangeCategoryItemViewBinding(@NonNull final View rootView,
      @NonNull final OpaqueSpace divider, @NonNull final ImageView imageCheckIcon,
      @NonNull final MaterialTextView textCategory) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageCheckIcon = imageCheckIcon;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryChangeCategoryItemViewBinding bind(@NonNull final View rootView) {
    // The order is divider, image_check_icon, text_category. id keeps the first one that failed,
    // so the message names exactly one view even when several are absent.
    int id;
    missingId: {
      final OpaqueSpace divider;
      id = R.id.divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      final ImageView imageCheckIcon;
      id = R.id.image_check_icon;
      imageCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckIcon == null) {
        break missingId;
      }

      final MaterialTextView textCategory;
      id = R.id.text_category;
      textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      return new ViewHistoryChangeCategoryItemViewBinding((View) rootView, divider, imageCheckIcon,
          textCategory);
    }
    // For example, if only text_category is missing, the first two lookups pass, id equals
    // R.id.text_category, and its resource name goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHistoryChangeCategoryItemViewBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with parent as the root attaches the children to it. Binding parent afterwards is
    // what lets the lookups find them.
    inflater.inflate(R.layout.view_history_change_category_item_view, parent);
    return bind(parent);
  }
}

/*
 * Binds the category header used when changing a history category: a category label framed by top
 * and bottom OpaqueSpace dividers. bind resolves all three views under the root in a fixed order
 * and throws with the resource name of the first one absent. inflate adds the layout's children
 * into the caller's parent and binds that parent, so every field refers to views living directly
 * under that parent.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

import java.util.Objects;

public final class ViewHistoryChangeCategoryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The lookup matches by id only. If the view found under divider_bottom is not an OpaqueSpace,
   * the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OpaqueSpace dividerBottom;

  @NonNull
  public final OpaqueSpace dividerTop;

  @NonNull
  public final MaterialTextView textCategory;

  private ViewHistoryChangeCategoryHeaderViewBinding(@NonNull final View rootView,
      @NonNull final OpaqueSpace dividerBottom, @NonNull final OpaqueSpace dividerTop,
      @NonNull final MaterialTextView textCategory) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryChangeCategoryHeaderViewBinding bind(@NonNull final View rootView) {
    // Checks run in the order divider_bottom, divider_top, text_category. After a break, id holds
    // the first one missing, and that name alone appears in the message.
    int id;
    missingId: {
      final OpaqueSpace dividerBottom;
      id = R.id.divider_bottom;
      dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      final OpaqueSpace dividerTop;
      id = R.id.divider_top;
      dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      final MaterialTextView textCategory;
      id = R.id.text_category;
      textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // This point is reached only when all three lookups returned non-null, which is what keeps
      // the NonNull fields valid.
      return new ViewHistoryChangeCategoryHeaderViewBinding((View) rootView, dividerBottom,
          dividerTop, textCategory);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHistoryChangeCategoryHeaderViewBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating straight into parent means no separate root view is created. getRoot therefore
    // returns the same object the caller passed in.
    inflater.inflate(R.layout.view_history_change_category_header_view, parent);
    return bind(parent);
  }
}

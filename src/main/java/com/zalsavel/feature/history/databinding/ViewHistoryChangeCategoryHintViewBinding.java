/*
 * Exposes the icon and hint text of the change-category hint layout. bind resolves both children
 * under the root, and the holder is created only if both exist; otherwise it throws with the name
 * of the missing id. inflate adds the layout into the caller's parent and binds that parent, which
 * then serves as the root.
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

import java.util.Objects;

public final class ViewHistoryChangeCategoryHintViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textHint;

  private ViewHistoryChangeCategoryHintViewBinding(@NonNull final View rootView,
      @NonNull final ImageView imageIcon, @NonNull final MaterialTextView textHint) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryChangeCategoryHintViewBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, image_icon first and text_hint second. A break
    // therefore reports the first view not found.
    int id;
    missingId: {
      final ImageView imageIcon;
      id = R.id.image_icon;
      imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      final MaterialTextView textHint;
      id = R.id.text_hint;
      textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // Both fields are non-null by the time this line runs, because every null result left the
      // block earlier.
      return new ViewHistoryChangeCategoryHintViewBinding((View) rootView, imageIcon, textHint);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHistoryChangeCategoryHintViewBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
    // This check makes a null parent fail immediately with the message parent. It also keeps the
    // later inflate and bind from running without a container.
    Objects.requireNonNull(parent, "parent");
    // The inflated children become children of parent, and bind then finds them there.
    inflater.inflate(R.layout.view_history_change_category_hint_view, parent);
    return bind(parent);
  }
}

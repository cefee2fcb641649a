/*
 * Binds a category header made of a single title text view. The header is inflated directly into a
 * caller-supplied parent, which then serves as the binding's root.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

public final class ItemBankPointCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  private ItemBankPointCategoryHeaderBinding(@NonNull View rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankPointCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent when it is non-null, which the check above
    // ensures. The return value is ignored because bind works on parent.
    inflater.inflate(R.layout.item_bank_point_category_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBankPointCategoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      // If text_title is absent from parent, control jumps to the lookup below and the exception
      // names that id.
      if (textTitle == null) {
        break missingId;
      }

      return new ItemBankPointCategoryHeaderBinding(rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

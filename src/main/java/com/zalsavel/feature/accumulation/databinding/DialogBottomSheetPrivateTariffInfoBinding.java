/*
 * Binds the dialog_bottom_sheet_private_tariff_info layout, rooted at a NestedScrollView, to typed
 * fields for its icon and two text views. inflate creates the view tree and passes it to bind.
 * bind resolves the children in the order icon_card, link, tv_title and stops at the first one
 * absent with a NullPointerException naming it.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.accumulation.R;

public final class DialogBottomSheetPrivateTariffInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView iconCard;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetPrivateTariffInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView iconCard, @NonNull TextView link, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.link = link;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPrivateTariffInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPrivateTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_private_tariff_info, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside the inflater keeps root pointing at the layout's own
      // root for bind; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPrivateTariffInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_card;
      // findChildViewById searches rootView's descendants, so a null means no view in the tree
      // carries this id.
      AppCompatImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a NestedScrollView.
      return new DialogBottomSheetPrivateTariffInfoBinding((NestedScrollView) rootView, iconCard,
          link, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates R.layout.dialog_bottom_sheet_salary_card_ability and exposes its confirm button, handle
 * icon and item list as typed fields. Both inflate overloads funnel into bind, which fetches the
 * three views by id in the order button_ok, icon_handle, list_items. bind reports the first
 * missing one through a NullPointerException carrying its resource name. The root must be a
 * ConstraintLayout.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class DialogBottomSheetSalaryCardAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageView iconHandle;

  @NonNull
  public final ThemedEpoxyRecyclerView listItems;

  private DialogBottomSheetSalaryCardAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull ImageView iconHandle,
      @NonNull ThemedEpoxyRecyclerView listItems) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.iconHandle = iconHandle;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSalaryCardAbilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which is the form used when the caller places the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSalaryCardAbilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens only through the
    // addView below, which dereferences parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_salary_card_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSalaryCardAbilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.icon_handle;
      ImageView iconHandle = ViewBindings.findChildViewById(rootView, id);
      if (iconHandle == null) {
        break missingId;
      }

      id = R.id.list_items;
      // The list is typed as ThemedEpoxyRecyclerView. A view with this id whose runtime class is
      // not that type fails the cast on assignment with ClassCastException.
      ThemedEpoxyRecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps every public field
      // non-null. The root cast throws if the layout root is not a ConstraintLayout.
      return new DialogBottomSheetSalaryCardAbilityBinding((ConstraintLayout) rootView, buttonOk,
          iconHandle, listItems);
    }
    // Example: with button_ok and icon_handle present but list_items absent, id is R.id.list_items
    // here, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

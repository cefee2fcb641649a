/*
 * View binding for the money-operation check screen: inflate turns fragment_money_operation_check
 * into a view tree, and bind looks up each required child by id and keeps it in a final field.
 * Lookups run in a fixed order inside a labeled block. The first missing id stops the search and
 * is reported by its resource name in a NullPointerException. The root is a ConstraintLayout, and
 * it is also exposed as containerCheckBackground.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.moneyoperations.R;

public final class FragmentMoneyOperationCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveCheck;

  @NonNull
  public final MaterialButton buttonSendCheck;

  @NonNull
  public final ImageView checkBottom;

  @NonNull
  public final ConstraintLayout containerCheckBackground;

  @NonNull
  public final LinearLayout containerCheckButtons;

  @NonNull
  public final ImageView imageCheckTop;

  @NonNull
  public final EpoxyRecyclerView listCheck;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMoneyOperationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSaveCheck, @NonNull MaterialButton buttonSendCheck,
      @NonNull ImageView checkBottom, @NonNull ConstraintLayout containerCheckBackground,
      @NonNull LinearLayout containerCheckButtons, @NonNull ImageView imageCheckTop,
      @NonNull EpoxyRecyclerView listCheck, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaveCheck = buttonSaveCheck;
    this.buttonSendCheck = buttonSendCheck;
    this.checkBottom = checkBottom;
    this.containerCheckBackground = containerCheckBackground;
    this.containerCheckButtons = containerCheckButtons;
    this.imageCheckTop = imageCheckTop;
    this.listCheck = listCheck;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOperationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view manually afterwards. parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_money_operation_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOperationCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // Only a complete set of lookups reaches the return inside the block.
    missingId: {
      id = R.id.button_save_check;
      MaterialButton buttonSaveCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCheck == null) {
        break missingId;
      }

      id = R.id.button_send_check;
      MaterialButton buttonSendCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendCheck == null) {
        break missingId;
      }

      id = R.id.check_bottom;
      ImageView checkBottom = ViewBindings.findChildViewById(rootView, id);
      if (checkBottom == null) {
        break missingId;
      }

      // This field is the root itself, cast with no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerCheckBackground = (ConstraintLayout) rootView;

      id = R.id.container_check_buttons;
      LinearLayout containerCheckButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckButtons == null) {
        break missingId;
      }

      id = R.id.image_check_top;
      ImageView imageCheckTop = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckTop == null) {
        break missingId;
      }

      id = R.id.list_check;
      EpoxyRecyclerView listCheck = ViewBindings.findChildViewById(rootView, id);
      if (listCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The order of the lookups above decides which id gets reported when several are missing.
      return new FragmentMoneyOperationCheckBinding((ConstraintLayout) rootView, buttonSaveCheck,
          buttonSendCheck, checkBottom, containerCheckBackground, containerCheckButtons,
          imageCheckTop, listCheck, toolbar);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

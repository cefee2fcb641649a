/*
 * Binds the slide balance layout. inflate builds the view tree and hands its root to bind, which
 * requires a transfer button and a RecyclerView list as children and keeps them with the
 * LinearLayout root. Callers configure the list and the button through the public fields once
 * binding succeeds.
 */
package com.zalsavel.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.balance.R;

public final class ViewSlideBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTransfer;

  @NonNull
  public final RecyclerView listItems;

  private ViewSlideBalanceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonTransfer, @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView only when asked lets the parent supply
    // layout parameters in both cases. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_slide_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideBalanceBinding bind(@NonNull View rootView) {
    int id;
    // button_transfer is checked before list_items, so if both are absent the error names
    // button_transfer, and the list is never searched.
    missingId: {
      id = R.id.button_transfer;
      MaterialButton buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new ViewSlideBalanceBinding((LinearLayout) rootView, buttonTransfer, listItems);
    }
    // getResourceName turns the integer ID held in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

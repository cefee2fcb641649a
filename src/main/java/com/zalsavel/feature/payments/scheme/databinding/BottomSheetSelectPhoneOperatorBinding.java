/*
 * Binds the bottom_sheet_select_phone_operator layout, whose only required child is the
 * RecyclerView listAvailableOperators inside a FrameLayout root. Both inflate methods end in bind,
 * which looks the list up by id. If the list is absent, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.zalsavel.feature.payments.scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.payments.scheme.R;

public final class BottomSheetSelectPhoneOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listAvailableOperators;

  private BottomSheetSelectPhoneOperatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listAvailableOperators) {
    this.rootView = rootView;
    this.listAvailableOperators = listAvailableOperators;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the view is added in a separate step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_phone_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectPhoneOperatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_available_operators;
      RecyclerView listAvailableOperators = ViewBindings.findChildViewById(rootView, id);
      if (listAvailableOperators == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException even though the
      // list was found.
      return new BottomSheetSelectPhoneOperatorBinding((FrameLayout) rootView,
          listAvailableOperators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

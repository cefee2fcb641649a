/*
 * Holds the views of the sort dialog layout: a LinearLayout root and four TextViews. Both inflate
 * overloads hand the inflated root to bind. bind finds each TextView by id and throws a
 * NullPointerException naming the first one absent, so a built binding holds no null view.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.cashbackfrompartners.R;

/** Binding of layout/dialog_sort_cashback.xml: the views that its callers read. */
public final class DialogSortCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSortDefault;

  @NonNull
  public final TextView buttonSortUp;

  @NonNull
  public final TextView buttonSortDown;

  @NonNull
  public final TextView buttonCancel;

  private DialogSortCashbackBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSortDefault, @NonNull TextView buttonSortUp, @NonNull TextView buttonSortDown, @NonNull TextView buttonCancel) {
    this.rootView = rootView;
    this.buttonSortDefault = buttonSortDefault;
    this.buttonSortUp = buttonSortUp;
    this.buttonSortDown = buttonSortDown;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies the root's layout parameters.
    // Attaching is done by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view
    // in declaration order.
    missingId: {
      id = R.id.button_sort_default;
      TextView buttonSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortDefault == null) {
        break missingId;
      }

      id = R.id.button_sort_up;
      TextView buttonSortUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortUp == null) {
        break missingId;
      }

      id = R.id.button_sort_down;
      TextView buttonSortDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortDown == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      return new DialogSortCashbackBinding((LinearLayout) rootView, buttonSortDefault, buttonSortUp, buttonSortDown, buttonCancel);
    }
    // For example, if button_sort_up is absent, id still holds its value and the message ends with
    // its full resource name, of the form <package>:id/button_sort_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


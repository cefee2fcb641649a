/*
 * Gives typed access to thirteen views of an amount-entry layout with a currency picker and
 * description area, held as public final fields. The flow is the same as for the other
 * parent-rooted bindings: inflate attaches the layout's views to the given parent, then bind
 * searches that parent for each required ID in a fixed order. bind returns a fully populated
 * binding, or fails on the first absent view by naming its resource in a NullPointerException.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewAmountInputWithCurrencyPickerBinding implements ViewBinding {
  /**
   * Always the container passed to bind, which after inflate is the caller's parent rather than a
   * view this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerCurrencyPicker;

  /**
   * Declared as ConstraintLayout, so the looked-up view is cast to that type at assignment. A view
   * of another class under this ID fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconCurrencyFlag;

  @NonNull
  public final ImageView iconCurrencyPicker;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final HorizontalScrollView scrollAmount;

  @NonNull
  public final MaterialTextView textAmountCurrency;

  @NonNull
  public final MaterialTextView textMainDescription;

  @NonNull
  public final MaterialTextView textSecondaryDescription;

  @NonNull
  public final MaterialTextView textViewHeader;

  /**
   * Only bind calls this, after checking that every argument is non-null; the constructor does
   * nothing but store them.
   */
  private ViewAmountInputWithCurrencyPickerBinding(@NonNull View rootView,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerCurrencyPicker,
      @NonNull ConstraintLayout containerDescription, @NonNull View divider,
      @NonNull ImageView iconCurrencyFlag, @NonNull ImageView iconCurrencyPicker,
      @NonNull ImageView iconInfo, @NonNull EditText inputAmount,
      @NonNull HorizontalScrollView scrollAmount, @NonNull MaterialTextView textAmountCurrency,
      @NonNull MaterialTextView textMainDescription,
      @NonNull MaterialTextView textSecondaryDescription, @NonNull MaterialTextView textViewHeader) {
    this.rootView = rootView;
    this.containerAmount = containerAmount;
    this.containerCurrencyPicker = containerCurrencyPicker;
    this.containerDescription = containerDescription;
    this.divider = divider;
    this.iconCurrencyFlag = iconCurrencyFlag;
    this.iconCurrencyPicker = iconCurrencyPicker;
    this.iconInfo = iconInfo;
    this.inputAmount = inputAmount;
    this.scrollAmount = scrollAmount;
    this.textAmountCurrency = textAmountCurrency;
    this.textMainDescription = textMainDescription;
    this.textSecondaryDescription = textSecondaryDescription;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are placed directly inside it, and the parent
   * then serves as the binding root returned by getRoot.
   */
  @NonNull
  public static ViewAmountInputWithCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so after this call
    // parent contains the new views.
    inflater.inflate(R.layout.view_amount_input_with_currency_picker, parent);
    // The lookups in bind search the whole parent, which is why the parent, not a separate
    // inflated view, is passed.
    return bind(parent);
  }

  @NonNull
  public static ViewAmountInputWithCurrencyPickerBinding bind(@NonNull View rootView) {
    // The last ID attempted; after a break it identifies the view that was not found.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_currency_picker;
      LinearLayout containerCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.container_description;
      ConstraintLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_currency_flag;
      ImageView iconCurrencyFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrencyFlag == null) {
        break missingId;
      }

      id = R.id.icon_currency_picker;
      ImageView iconCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        // Example: when input_amount is absent, the first seven lookups succeed, id is left as
        // R.id.input_amount, and the five lookups after it are skipped.
        break missingId;
      }

      id = R.id.scroll_amount;
      HorizontalScrollView scrollAmount = ViewBindings.findChildViewById(rootView, id);
      if (scrollAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_currency;
      MaterialTextView textAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textAmountCurrency == null) {
        break missingId;
      }

      id = R.id.text_main_description;
      MaterialTextView textMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescription == null) {
        break missingId;
      }

      id = R.id.text_secondary_description;
      MaterialTextView textSecondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryDescription == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Only reachable once all thirteen lookups have returned non-null views.
      return new ViewAmountInputWithCurrencyPickerBinding(rootView, containerAmount,
          containerCurrencyPicker, containerDescription, divider, iconCurrencyFlag,
          iconCurrencyPicker, iconInfo, inputAmount, scrollAmount, textAmountCurrency,
          textMainDescription, textSecondaryDescription, textViewHeader);
    }
    // getResourceName gives the readable name of the failing ID for the message; it throws its own
    // exception if the ID is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

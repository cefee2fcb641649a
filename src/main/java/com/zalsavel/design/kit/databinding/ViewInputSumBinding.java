/*
 * Holds typed references to eleven child views of the view_input_sum layout, plus a nested
 * ViewFastAmountBinding. inflate places the layout's views directly into the given parent and then
 * calls bind on that parent, so the parent is the root that getRoot returns. bind resolves every
 * child in a fixed order and stops at the first one it cannot find. It then turns that ID into a
 * resource name for the exception message.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;
import com.zalsavel.design.kit.components.caption.CaptionView;

import java.util.Objects;

public final class ViewInputSumBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given directly to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView amountCurrency;

  @NonNull
  public final ImageView arrowAmountCurrency;

  @NonNull
  public final ConstraintLayout containerAmount;

  @NonNull
  public final Flow containerAmountCurrency;

  @NonNull
  public final Flow containerAmountSum;

  /**
   * Wraps the view found under container_increase_buttons in its own binding instead of exposing
   * it as a plain View, so callers reach its children through that binding.
   */
  @NonNull
  public final ViewFastAmountBinding containerIncreaseButtons;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageAmountCurrency;

  @NonNull
  public final View longDivider;

  @NonNull
  public final AppCompatEditText textAmount;

  @NonNull
  public final CaptionView textCaption;

  @NonNull
  public final MaterialTextView titleAmount;

  private ViewInputSumBinding(@NonNull View rootView, @NonNull MaterialTextView amountCurrency,
      @NonNull ImageView arrowAmountCurrency, @NonNull ConstraintLayout containerAmount,
      @NonNull Flow containerAmountCurrency, @NonNull Flow containerAmountSum,
      @NonNull ViewFastAmountBinding containerIncreaseButtons, @NonNull View divider,
      @NonNull ImageView imageAmountCurrency, @NonNull View longDivider,
      @NonNull AppCompatEditText textAmount, @NonNull CaptionView textCaption,
      @NonNull MaterialTextView titleAmount) {
    this.rootView = rootView;
    this.amountCurrency = amountCurrency;
    this.arrowAmountCurrency = arrowAmountCurrency;
    this.containerAmount = containerAmount;
    this.containerAmountCurrency = containerAmountCurrency;
    this.containerAmountSum = containerAmountSum;
    this.containerIncreaseButtons = containerIncreaseButtons;
    this.divider = divider;
    this.imageAmountCurrency = imageAmountCurrency;
    this.longDivider = longDivider;
    this.textAmount = textAmount;
    this.textCaption = textCaption;
    this.titleAmount = titleAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSumBinding bind(@NonNull View view) {
    // id is declared outside the labelled block so that the error path after the block can still
    // read the last ID tried.
    int id;
    missingId: {
      id = R.id.amount_currency;
      MaterialTextView amountCurrency = ViewBindings.findChildViewById(view, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.arrow_amount_currency;
      ImageView arrowAmountCurrency = ViewBindings.findChildViewById(view, id);
      if (arrowAmountCurrency == null) {
        break missingId;
      }

      id = R.id.container_amount;
      ConstraintLayout containerAmount = ViewBindings.findChildViewById(view, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_amount_currency;
      Flow containerAmountCurrency = ViewBindings.findChildViewById(view, id);
      if (containerAmountCurrency == null) {
        break missingId;
      }

      id = R.id.container_amount_sum;
      Flow containerAmountSum = ViewBindings.findChildViewById(view, id);
      if (containerAmountSum == null) {
        break missingId;
      }

      id = R.id.container_increase_buttons;
      // The included view is fetched as a plain View because its concrete type is not needed here;
      // only the nested binding built from it is stored.
      View containerIncreaseButtons = ViewBindings.findChildViewById(view, id);
      if (containerIncreaseButtons == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the remaining lookups, so any failure
      // inside ViewFastAmountBinding.bind surfaces ahead of a missing divider or any later view.
      ViewFastAmountBinding binding_containerIncreaseButtons = ViewFastAmountBinding.bind(containerIncreaseButtons);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_amount_currency;
      ImageView imageAmountCurrency = ViewBindings.findChildViewById(view, id);
      if (imageAmountCurrency == null) {
        break missingId;
      }

      id = R.id.long_divider;
      View longDivider = ViewBindings.findChildViewById(view, id);
      if (longDivider == null) {
        break missingId;
      }

      id = R.id.text_amount;
      AppCompatEditText textAmount = ViewBindings.findChildViewById(view, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_caption;
      CaptionView textCaption = ViewBindings.findChildViewById(view, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.title_amount;
      MaterialTextView titleAmount = ViewBindings.findChildViewById(view, id);
      if (titleAmount == null) {
        break missingId;
      }

      return new ViewInputSumBinding(view, amountCurrency, arrowAmountCurrency, containerAmount,
          containerAmountCurrency, containerAmountSum, binding_containerIncreaseButtons, divider,
          imageAmountCurrency, longDivider, textAmount, textCaption, titleAmount);
    }
    // Reached only through a break. For example, if every view through divider is found but
    // image_amount_currency is not, id equals R.id.image_amount_currency and the thrown message
    // ends with its full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputSumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent". The
    // layout's views are added straight into this parent, and it becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_input_sum, parent);
    return bind(parent);
  }
}

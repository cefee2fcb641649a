/*
 * Holds typed references to the eight child views of the single-deposit product layout: the action
 * button, icon, amount, name, annual-interest and annual-low-interest texts, next-income text and
 * percent-frequency text. bind resolves them in a fixed order and throws on the first missing one
 * with its resource name. inflate attaches the layout to a given parent and binds that parent as
 * the root. Callers read the public final fields directly after either factory returns.
 */
package com.zalsavel.feature.deposits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.deposits.R;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
public final class ViewProductDepositBinding implements ViewBinding {
  /**
   * This is the view the bindings were looked up from; for inflate it is the caller's parent, not
   * a view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView iconDeposit;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textAnnualInterest;

  @NonNull
  public final MaterialTextView textAnnualLowInterest;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textNextIncome;

  @NonNull
  public final MaterialTextView textPercentFrequency;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ViewProductDepositBinding(@NonNull View rootView, @NonNull MaterialButton buttonAction,
      @NonNull AppCompatImageView iconDeposit, @NonNull TextView textAmount,
      @NonNull MaterialTextView textAnnualInterest, @NonNull MaterialTextView textAnnualLowInterest,
      @NonNull MaterialTextView textName, @NonNull MaterialTextView textNextIncome,
      @NonNull MaterialTextView textPercentFrequency) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconDeposit = iconDeposit;
    this.textAmount = textAmount;
    this.textAnnualInterest = textAnnualInterest;
    this.textAnnualLowInterest = textAnnualLowInterest;
    this.textName = textName;
    this.textNextIncome = textNextIncome;
    this.textPercentFrequency = textPercentFrequency;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, and
    // reaching the return means all eight were found. For example, if text_annual_low_interest and
    // text_next_income are both absent, the search stops at the former and the message names it.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.icon_deposit;
      AppCompatImageView iconDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconDeposit == null) {
        break missingId;
      }

      id = R.id.text_amount;
      // Unlike the other texts, this is declared as a plain TextView. The generic lookup casts to
      // the declared type, so a view of an unrelated class under this id would throw
      // ClassCastException here rather than the missing-view error.
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_annual_interest;
      MaterialTextView textAnnualInterest = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualInterest == null) {
        break missingId;
      }

      id = R.id.text_annual_low_interest;
      MaterialTextView textAnnualLowInterest = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualLowInterest == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_next_income;
      MaterialTextView textNextIncome = ViewBindings.findChildViewById(rootView, id);
      if (textNextIncome == null) {
        break missingId;
      }

      id = R.id.text_percent_frequency;
      MaterialTextView textPercentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textPercentFrequency == null) {
        break missingId;
      }

      return new ViewProductDepositBinding((View) rootView, buttonAction, iconDeposit, textAmount,
          textAnnualInterest, textAnnualLowInterest, textName, textNextIncome,
          textPercentFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDepositBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the layout's views directly to parent, which is why bind is then run on
    // parent.
    inflater.inflate(R.layout.view_product_deposit, parent);
    return bind(parent);
  }
}

/*
 * Holds typed references to the multi-deposit product layout: the action button, icon, name,
 * annual-interest and percent-frequency texts, and three DepositSubItemView rows called primary,
 * secondary and tertiary. bind finds the eight children in a fixed order and throws on the first
 * one missing, naming its resource. inflate attaches the layout to a supplied parent and binds
 * against that parent. Unlike the single-deposit binding, it has no amount or next-income text at
 * this level.
 */
package com.zalsavel.feature.deposits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.deposits.R;
import com.zalsavel.feature.deposits.presentation.view.DepositSubItemView;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
public final class ViewProductMultidepositBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView iconDeposit;

  /**
   * The three sub-item rows are custom views, and the lookup casts each found child to
   * DepositSubItemView, so a view of another class under these ids would fail with
   * ClassCastException.
   */
  @NonNull
  public final DepositSubItemView subItemPrimary;

  @NonNull
  public final DepositSubItemView subItemSecondary;

  @NonNull
  public final DepositSubItemView subItemTertiary;

  @NonNull
  public final MaterialTextView textAnnualInterest;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textPercentFrequency;

  /**
   * This constructor is private, so bind is the only way to build this object, and bind passes
   * each view only once it has been found.
   */
  private ViewProductMultidepositBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatImageView iconDeposit,
      @NonNull DepositSubItemView subItemPrimary, @NonNull DepositSubItemView subItemSecondary,
      @NonNull DepositSubItemView subItemTertiary, @NonNull MaterialTextView textAnnualInterest,
      @NonNull MaterialTextView textName, @NonNull MaterialTextView textPercentFrequency) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconDeposit = iconDeposit;
    this.subItemPrimary = subItemPrimary;
    this.subItemSecondary = subItemSecondary;
    this.subItemTertiary = subItemTertiary;
    this.textAnnualInterest = textAnnualInterest;
    this.textName = textName;
    this.textPercentFrequency = textPercentFrequency;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMultidepositBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters only for the error: with sub_item_secondary and sub_item_tertiary both
    // missing, id stops at R.id.sub_item_secondary and that is the name reported. Reaching the
    // return means none was missing.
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

      id = R.id.sub_item_primary;
      DepositSubItemView subItemPrimary = ViewBindings.findChildViewById(rootView, id);
      if (subItemPrimary == null) {
        break missingId;
      }

      id = R.id.sub_item_secondary;
      DepositSubItemView subItemSecondary = ViewBindings.findChildViewById(rootView, id);
      if (subItemSecondary == null) {
        break missingId;
      }

      id = R.id.sub_item_tertiary;
      DepositSubItemView subItemTertiary = ViewBindings.findChildViewById(rootView, id);
      if (subItemTertiary == null) {
        break missingId;
      }

      id = R.id.text_annual_interest;
      MaterialTextView textAnnualInterest = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualInterest == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_percent_frequency;
      MaterialTextView textPercentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textPercentFrequency == null) {
        break missingId;
      }

      return new ViewProductMultidepositBinding((View) rootView, buttonAction, iconDeposit,
          subItemPrimary, subItemSecondary, subItemTertiary, textAnnualInterest, textName,
          textPercentFrequency);
    }
    // getResourceName maps the numeric id to its package-qualified name for the message, and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductMultidepositBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with its parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go straight into parent, so the returned binding's root is parent.
    inflater.inflate(R.layout.view_product_multideposit, parent);
    return bind(parent);
  }
}

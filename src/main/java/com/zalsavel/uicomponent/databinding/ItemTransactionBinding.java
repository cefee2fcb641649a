/*
 * Holds typed references to the eleven child views of the item_transaction layout. inflate adds
 * the layout's views straight into the given parent and then binds the parent itself, so getRoot
 * returns that parent and every lookup searches beneath it. bind can also be applied to an
 * existing parent that already holds these views. Each field is set once in the constructor.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final AppCompatImageView imagePayIcon;

  @NonNull
  public final ImageView imageProcessingIcon;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textBonus;

  @NonNull
  public final MaterialTextView textComment;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textPartnerCashbackPercent;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemTransactionBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView imageIcon, @NonNull AppCompatImageView imagePayIcon,
      @NonNull ImageView imageProcessingIcon, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textBonus, @NonNull MaterialTextView textComment,
      @NonNull MaterialTextView textError, @NonNull MaterialTextView textPartnerCashbackPercent,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageIcon = imageIcon;
    this.imagePayIcon = imagePayIcon;
    this.imageProcessingIcon = imageProcessingIcon;
    this.textAmount = textAmount;
    this.textBonus = textBonus;
    this.textComment = textComment;
    this.textError = textError;
    this.textPartnerCashbackPercent = textPartnerCashbackPercent;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are placed inside it and it becomes the
    // binding's root; the check fails with the name "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent directly.
    inflater.inflate(R.layout.item_transaction, parent);
    // Binding parent rather than a separate inflated view matches where the children now live.
    return bind(parent);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id; for a parent lacking only
      // text_error, the seven earlier lookups succeed and the failure names text_error.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_pay_icon;
      AppCompatImageView imagePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePayIcon == null) {
        break missingId;
      }

      id = R.id.image_processing_icon;
      ImageView imageProcessingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingIcon == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      MaterialTextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_comment;
      MaterialTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_partner_cashback_percent;
      MaterialTextView textPartnerCashbackPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerCashbackPercent == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemTransactionBinding(rootView, barrier, imageIcon, imagePayIcon,
          imageProcessingIcon, textAmount, textBonus, textComment, textError,
          textPartnerCashbackPercent, textSubtitle, textTitle);
    }
    // getResourceName gives the package:type/entry form, so in that case the message ends with
    // id/text_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

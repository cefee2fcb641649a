/*
 * Binds the view_currency_text_input layout, which is inflated straight into a required parent, so
 * that parent becomes the binding's root. inflate attaches the layout's views to parent and then
 * calls bind on parent. bind looks up ten children in a fixed order under the given view. It
 * constructs the binding only when all ten are found; otherwise it throws for the first missing
 * id.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

public final class ViewCurrencyTextInputBinding implements ViewBinding {
  /**
   * When created through inflate, this holds the parent ViewGroup passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final MaterialTextView currencySymbol;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View underline;

  private ViewCurrencyTextInputBinding(@NonNull View rootView,
      @NonNull MaterialTextView bottomMessage, @NonNull MaterialTextView currencySymbol,
      @NonNull ImageView customIcon, @NonNull ImageView infoIcon, @NonNull EditText input,
      @NonNull LinearLayout inputContainer, @NonNull ImageView lockIcon,
      @NonNull ProgressBar progress, @NonNull MaterialTextView title, @NonNull View underline) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.currencySymbol = currencySymbol;
    this.customIcon = customIcon;
    this.infoIcon = infoIcon;
    this.input = input;
    this.inputContainer = inputContainer;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs up the @NonNull annotation and fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // returned view is discarded because bind searches from parent.
    inflater.inflate(R.layout.view_currency_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCurrencyTextInputBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the error names the
      // earliest one; for example, missing both title and underline reports title.
      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      MaterialTextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ViewCurrencyTextInputBinding(rootView, bottomMessage, currencySymbol, customIcon,
          infoIcon, input, inputContainer, lockIcon, progress, title, underline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the view_product_account layout to typed fields: an action button, an account
 * icon, an amount text and a name text. inflate puts the layout's views straight into the given
 * parent and then binds against that parent, so the binding's root is the parent itself. bind
 * returns a binding only when all four child ids are found. Otherwise it throws, naming the first
 * missing one.
 */
package com.zalsavel.feature.accountslist.databinding;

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
import com.zalsavel.feature.accountslist.R;

import java.util.Objects;

/**
 * Unlike a binding over its own top view, the root here is a plain View and is not cast, so bind
 * accepts any container.
 */
public final class ViewProductAccountBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView iconAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  private ViewProductAccountBinding(@NonNull View root, @NonNull MaterialButton buttonAction,
      @NonNull AppCompatImageView iconAccount, @NonNull TextView textAmount,
      @NonNull MaterialTextView textName) {
    this.root = root;
    this.buttonAction = buttonAction;
    this.iconAccount = iconAccount;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds the parent and not a returned child.
    inflater.inflate(R.layout.view_product_account, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the missing view.
    // For example, if icon_account is absent, the message names icon_account and the text lookups
    // never run.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.icon_account;
      AppCompatImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ViewProductAccountBinding(rootView, buttonAction, iconAccount, textAmount,
          textName);
    }
    // This is only reached through a break. The resource name turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

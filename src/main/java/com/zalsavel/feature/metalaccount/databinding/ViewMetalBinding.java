/*
 * Binds the view_metal layout into a container that already exists. The layout's views are
 * inflated straight into the given parent, and the parent itself serves as the binding root. Three
 * children, a button container frame and the amount and weight texts, must be present under that
 * root, or bind throws.
 */
package com.zalsavel.feature.metalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.metalaccount.R;

import java.util.Objects;

/**
 * The root is typed as a plain View, so bind does no cast and any container type works.
 */
public final class ViewMetalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerBankProductButtons;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textWeight;

  private ViewMetalBinding(@NonNull View rootView,
      @NonNull FrameLayout containerBankProductButtons, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textWeight) {
    this.rootView = rootView;
    this.containerBankProductButtons = containerBankProductButtons;
    this.textAmount = textAmount;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMetalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the inflated views have nowhere else to go; a null fails
    // at once with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
    inflater.inflate(R.layout.view_metal, parent);
    // Binds against parent, so getRoot returns the caller's own container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewMetalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_bank_product_buttons;
      FrameLayout containerBankProductButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBankProductButtons == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_weight;
      MaterialTextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      return new ViewMetalBinding(rootView, containerBankProductButtons, textAmount, textWeight);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the new-design header item layout, whose root is a LinearLayoutCompat containing one title
 * text view. Both inflate overloads create the views and delegate to bind. bind resolves the title
 * by id and pairs it with the root, throwing a NullPointerException with the resource name if the
 * title is missing. It mirrors the older header binding but uses a different layout, id and root
 * type.
 */
package com.zalsavel.feature.exchangerates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.exchangerates.R;

public final class ItemExchangeRatesHeaderNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemExchangeRatesHeaderNewDesignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRatesHeaderNewDesignBinding inflate(@NonNull
      LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRatesHeaderNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when a parent is given; attaching is done afterwards, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_rates_header_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRatesHeaderNewDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the title lookup fails, control leaves the block with id still equal to R.id.text_title
    // for the error message.
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat; a plain LinearLayout root would fail this cast.
      return new ItemExchangeRatesHeaderNewDesignBinding((LinearLayoutCompat) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

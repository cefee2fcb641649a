/*
 * Binds the hideable slide balance layout. inflate builds the views and passes the root to bind,
 * which requires a header image, a RecyclerView list and a header text, and stores them with the
 * LinearLayout root. The fields are public and final, so a binding keeps the same view objects for
 * its whole life.
 */
package com.zalsavel.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.balance.R;

public final class ViewSlideBalanceHideableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageListHeader;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView textListHeader;

  private ViewSlideBalanceHideableBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageListHeader, @NonNull RecyclerView listItems, @NonNull TextView textListHeader) {
    this.rootView = rootView;
    this.imageListHeader = imageListHeader;
    this.listItems = listItems;
    this.textListHeader = textListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideBalanceHideableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideBalanceHideableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true; that
    // path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_slide_balance_hideable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideBalanceHideableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header image, list, header text, and id is set before each one, so a break
    // leaves it naming the first child not found.
    missingId: {
      id = R.id.image_list_header;
      ImageView imageListHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageListHeader == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.text_list_header;
      TextView textListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textListHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewSlideBalanceHideableBinding((LinearLayout) rootView, imageListHeader, listItems, textListHeader);
    }
    // Example: with the header image and list present but text_list_header absent, id is
    // R.id.text_list_header, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

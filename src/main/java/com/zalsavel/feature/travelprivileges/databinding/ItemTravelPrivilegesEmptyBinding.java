/*
 * Holds typed references to the title and message texts of item_travel_privileges_empty. Unlike a
 * binding with its own root view, the layout is inflated straight into a caller-supplied parent,
 * and that parent becomes the binding's root. bind then looks up the message first and the title
 * second. It throws, naming the first id it could not find.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.travelprivileges.R;

import java.util.Objects;

public final class ItemTravelPrivilegesEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTravelPrivilegesEmptyMessage;

  @NonNull
  public final TextView textTravelPrivilegesEmptyTitle;

  private ItemTravelPrivilegesEmptyBinding(@NonNull View rootView,
      @NonNull TextView textTravelPrivilegesEmptyMessage,
      @NonNull TextView textTravelPrivilegesEmptyTitle) {
    this.rootView = rootView;
    this.textTravelPrivilegesEmptyMessage = textTravelPrivilegesEmptyMessage;
    this.textTravelPrivilegesEmptyTitle = textTravelPrivilegesEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelPrivilegesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is always attached to parent during inflation, and
    // parent then serves as the root to bind; null would leave nothing to attach to or search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no attachToParent choice
    // exists and the views are already in the hierarchy when bind runs.
    inflater.inflate(R.layout.item_travel_privileges_empty, parent);
    // Binding parent, not the returned view, means the lookups search parent's whole subtree,
    // including any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemTravelPrivilegesEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.text_travel_privileges_empty_message;
      TextView textTravelPrivilegesEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textTravelPrivilegesEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_travel_privileges_empty_title;
      TextView textTravelPrivilegesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTravelPrivilegesEmptyTitle == null) {
        break missingId;
      }

      // No cast is made: the root stays a plain View, so any parent type is accepted.
      return new ItemTravelPrivilegesEmptyBinding(rootView, textTravelPrivilegesEmptyMessage,
          textTravelPrivilegesEmptyTitle);
    }
    // For example, if the message is found but the title is not, id is
    // R.id.text_travel_privileges_empty_title, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

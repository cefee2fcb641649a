/*
 * Holds typed references to the five child views of the fragment_additional_card_order_success
 * layout: a button, an icon, an Epoxy list of messages and two text views. Inflation from either
 * overload leads into bind, which resolves every id among the descendants of the root and
 * constructs the holder only after all five lookups succeed. The instance keeps the root as a
 * ConstraintLayout for getRoot and exposes each child as a final field that is never null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentAdditionalCardOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUnderstood;

  @NonNull
  public final ImageView imageSuccessIcon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewInfoMessages;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textTitleHooray;

  /**
   * Only bind calls this, once every argument has been checked against null.
   */
  private FragmentAdditionalCardOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUnderstood, @NonNull ImageView imageSuccessIcon,
      @NonNull EpoxyRecyclerView recyclerViewInfoMessages, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textTitleHooray) {
    this.rootView = rootView;
    this.buttonUnderstood = buttonUnderstood;
    this.imageSuccessIcon = imageSuccessIcon;
    this.recyclerViewInfoMessages = recyclerViewInfoMessages;
    this.textTitle = textTitle;
    this.textTitleHooray = textTitleHooray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalCardOrderSuccessBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Shorthand for inflating with no container; the result has default layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalCardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so a parent passed without attachToParent only shapes the
    // root's layout params; with attachToParent true the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_additional_card_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalCardOrderSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is named in the error if that view is missing.
    int id;
    // Each step sets id before searching, so when a break exits the block id still holds the view
    // that failed. For example, if text_title is missing, the first three views are found,
    // text_title_hooray is never looked up, and the exception names text_title.
    missingId: {
      id = R.id.button_understood;
      MaterialButton buttonUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstood == null) {
        break missingId;
      }

      id = R.id.image_success_icon;
      ImageView imageSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccessIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_info_messages;
      EpoxyRecyclerView recyclerViewInfoMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoMessages == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_hooray;
      MaterialTextView textTitleHooray = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHooray == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentAdditionalCardOrderSuccessBinding((ConstraintLayout) rootView,
          buttonUnderstood, imageSuccessIcon, recyclerViewInfoMessages, textTitle, textTitleHooray);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a success screen made of a ConstraintLayout root holding a message card, a return row with
 * an arrow, an icon and four text views. Both inflate overloads produce the root and delegate to
 * bind, which performs eight child lookups in a fixed sequence. A binding is returned only if
 * every lookup succeeds. Otherwise the first absent id is converted to its resource name and
 * thrown inside a NullPointerException, and the views resolved before it are discarded.
 */
package com.zalsavel.feature.openaccumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.openaccumulation.R;

public final class FragmentOpenAccumulationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerMessage;

  @NonNull
  public final LinearLayout containerReturn;

  @NonNull
  public final ImageView imageDownArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView textReturnToMoney;

  @NonNull
  public final TextView textTitle;

  private FragmentOpenAccumulationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerMessage, @NonNull LinearLayout containerReturn,
      @NonNull ImageView imageDownArrow, @NonNull ImageView imageIcon,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageTitle,
      @NonNull TextView textReturnToMoney, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.containerReturn = containerReturn;
    this.imageDownArrow = imageDownArrow;
    this.imageIcon = imageIcon;
    this.textMessageBody = textMessageBody;
    this.textMessageTitle = textMessageTitle;
    this.textReturnToMoney = textReturnToMoney;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAccumulationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenAccumulationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and any parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_open_accumulation_success, parent, false);
    // The caller's flag decides attachment; when it is true, parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenAccumulationSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup is reported by name.
    int id;
    // The order matters only for error reporting. For example, if both image_icon and text_title
    // are absent, the break happens at image_icon, after three successful lookups, and that name
    // is the one thrown; text_title is never checked.
    missingId: {
      id = R.id.container_message;
      CardView containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.image_down_arrow;
      ImageView imageDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageDownArrow == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      // This lookup and the next two still run after the images, so a layout that drops only its
      // return text fails here. The message names that id, not a later one.
      id = R.id.text_return_to_money;
      TextView textReturnToMoney = ViewBindings.findChildViewById(rootView, id);
      if (textReturnToMoney == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The root is cast rather than searched
      // for, and a root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view error.
      return new FragmentOpenAccumulationSuccessBinding((ConstraintLayout) rootView,
          containerMessage, containerReturn, imageDownArrow, imageIcon, textMessageBody,
          textMessageTitle, textReturnToMoney, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, never after a successful return. The message is the
    // fixed prefix followed by the full resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

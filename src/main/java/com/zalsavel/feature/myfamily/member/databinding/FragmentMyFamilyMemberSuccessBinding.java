/*
 * Binds the status screen layout, rooted in a ConstraintLayout, to typed fields: a back-button
 * frame, a description card, status and action images, and three text views. inflate inflates the
 * layout and hands the root to bind. bind resolves the seven children in a fixed order. It either
 * returns a fully populated holder or throws, naming the first id it could not find. The fields
 * are final and set once, so a holder built here never has a null child.
 */
package com.zalsavel.feature.myfamily.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.member.R;

public final class FragmentMyFamilyMemberSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final MaterialTextView textAction;

  @NonNull
  public final MaterialTextView textStatusDescription;

  @NonNull
  public final MaterialTextView textStatusTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentMyFamilyMemberSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonBack, @NonNull CardView cardDescription,
      @NonNull ImageView imageAction, @NonNull ImageView imageStatus,
      @NonNull MaterialTextView textAction, @NonNull MaterialTextView textStatusDescription,
      @NonNull MaterialTextView textStatusTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.cardDescription = cardDescription;
    this.imageAction = imageAction;
    this.imageStatus = imageStatus;
    this.textAction = textAction;
    this.textStatusDescription = textStatusDescription;
    this.textStatusTitle = textStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFamilyMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and the root is added by hand, so the returned
   * binding always wraps the inflated layout and not the parent. With attachToParent true, a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentMyFamilyMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_family_member_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyMemberSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in declaration order, from button_back to text_status_title. If several views
    // are missing, only the first one in this order is reported, so reordering these steps changes
    // which id the error names.
    missingId: {
      id = R.id.button_back;
      FrameLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_action;
      MaterialTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_status_description;
      MaterialTextView textStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_status_title;
      MaterialTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is given a root of another
      // type.
      return new FragmentMyFamilyMemberSuccessBinding((ConstraintLayout) rootView, buttonBack,
          cardDescription, imageAction, imageStatus, textAction, textStatusDescription,
          textStatusTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package-qualified name for the message. For example, a layout without text_action yields a
    // message ending in a name of the form package:id/text_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

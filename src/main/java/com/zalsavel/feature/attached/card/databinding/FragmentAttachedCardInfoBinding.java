/*
 * Gives typed access to the seven views of the fragment_attached_card_info layout, which has a
 * CoordinatorLayout root. inflate loads the layout without attaching it through the inflater and
 * passes the root to bind. bind resolves each child id in declaration order and builds the binding
 * only when none is missing; the first absent id is reported in a NullPointerException. The
 * toolbar id also appears in FragmentAttachCardBinding, but each bind searches only under the root
 * it is given.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.attached.card.R;

public final class FragmentAttachedCardInfoBinding implements ViewBinding {
  /**
   * CoordinatorLayout root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attachedCardDetailsButtonsContainer;

  @NonNull
  public final CollapsingToolbarLayout attachedCardDetailsCollapsing;

  @NonNull
  public final LinearLayout attachedCardDetailsDummyFocus;

  @NonNull
  public final ImageView attachedCardDetailsEdit;

  /**
   * An EditText, so the title text here can be changed by the user, unlike the other views in this
   * binding.
   */
  @NonNull
  public final EditText attachedCardDetailsTitle;

  @NonNull
  public final View attachedCardDetailsUnderline;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentAttachedCardInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachedCardDetailsButtonsContainer,
      @NonNull CollapsingToolbarLayout attachedCardDetailsCollapsing,
      @NonNull LinearLayout attachedCardDetailsDummyFocus,
      @NonNull ImageView attachedCardDetailsEdit, @NonNull EditText attachedCardDetailsTitle,
      @NonNull View attachedCardDetailsUnderline, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachedCardDetailsButtonsContainer = attachedCardDetailsButtonsContainer;
    this.attachedCardDetailsCollapsing = attachedCardDetailsCollapsing;
    this.attachedCardDetailsDummyFocus = attachedCardDetailsDummyFocus;
    this.attachedCardDetailsEdit = attachedCardDetailsEdit;
    this.attachedCardDetailsTitle = attachedCardDetailsTitle;
    this.attachedCardDetailsUnderline = attachedCardDetailsUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachedCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachedCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, root is always the inflated layout's own root. When attachToParent
    // is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_attached_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachedCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order, which decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.attached_card_details_buttons_container;
      LinearLayout attachedCardDetailsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.attached_card_details_collapsing;
      CollapsingToolbarLayout attachedCardDetailsCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsCollapsing == null) {
        break missingId;
      }

      id = R.id.attached_card_details_dummy_focus;
      LinearLayout attachedCardDetailsDummyFocus = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsDummyFocus == null) {
        break missingId;
      }

      id = R.id.attached_card_details_edit;
      ImageView attachedCardDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsEdit == null) {
        break missingId;
      }

      id = R.id.attached_card_details_title;
      EditText attachedCardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.attached_card_details_underline;
      View attachedCardDetailsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (attachedCardDetailsUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; another root type throws ClassCastException after all
      // lookups succeed.
      return new FragmentAttachedCardInfoBinding((CoordinatorLayout) rootView,
          attachedCardDetailsButtonsContainer, attachedCardDetailsCollapsing,
          attachedCardDetailsDummyFocus, attachedCardDetailsEdit, attachedCardDetailsTitle,
          attachedCardDetailsUnderline, toolbar);
    }
    // For example, if both attached_card_details_edit and toolbar are missing, the message names
    // attached_card_details_edit, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

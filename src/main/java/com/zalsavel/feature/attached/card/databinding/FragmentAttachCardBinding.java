/*
 * Keeps direct, typed references to the views of the fragment_attach_card layout so callers don't
 * look them up repeatedly. Both inflate overloads load the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are found; if one is absent it throws a NullPointerException naming that id. The
 * container_success child is bound through FragmentAttachCardSuccessBinding.bind, so that panel's
 * own children are required as well.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.attached.card.R;
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardField;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentAttachCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton attachCardButtonAdd;

  @NonNull
  public final FullCardField attachCardFullCardInfo;

  @NonNull
  public final TextInput attachCardNameCard;

  /**
   * A nested binding rather than a plain view, so the success panel's children are reached as
   * containerSuccess.titleText and the like.
   */
  @NonNull
  public final FragmentAttachCardSuccessBinding containerSuccess;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialTextView textAttachCardDescription;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentAttachCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton attachCardButtonAdd, @NonNull FullCardField attachCardFullCardInfo,
      @NonNull TextInput attachCardNameCard,
      @NonNull FragmentAttachCardSuccessBinding containerSuccess,
      @NonNull ScrollView contentContainer, @NonNull MaterialTextView textAttachCardDescription,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachCardButtonAdd = attachCardButtonAdd;
    this.attachCardFullCardInfo = attachCardFullCardInfo;
    this.attachCardNameCard = attachCardNameCard;
    this.containerSuccess = containerSuccess;
    this.contentContainer = contentContainer;
    this.textAttachCardDescription = textAttachCardDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater never attaches, so root is always
    // this layout's root and bind gets the right view. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_attach_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attach_card_button_add;
      ActionButton attachCardButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (attachCardButtonAdd == null) {
        break missingId;
      }

      id = R.id.attach_card_full_card_info;
      FullCardField attachCardFullCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (attachCardFullCardInfo == null) {
        break missingId;
      }

      id = R.id.attach_card_name_card;
      TextInput attachCardNameCard = ViewBindings.findChildViewById(rootView, id);
      if (attachCardNameCard == null) {
        break missingId;
      }

      id = R.id.container_success;
      View containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }
      // Binding here means a missing child inside the success panel throws from
      // FragmentAttachCardSuccessBinding.bind before content_container and the later ids are
      // checked.
      FragmentAttachCardSuccessBinding binding_containerSuccess = FragmentAttachCardSuccessBinding.bind(containerSuccess);

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.text_attach_card_description;
      MaterialTextView textAttachCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAttachCardDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException even when every child was found.
      return new FragmentAttachCardBinding((ConstraintLayout) rootView, attachCardButtonAdd,
          attachCardFullCardInfo, attachCardNameCard, binding_containerSuccess, contentContainer,
          textAttachCardDescription, toolbar);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if
    // content_container and toolbar are both absent, the message names content_container because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

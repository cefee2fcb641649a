/*
 * Wraps a success screen whose ConstraintLayout root holds three ImageViews, a MaterialButton, a
 * FrameLayout, an EpoxyRecyclerView and two MaterialTextViews. Each child is exposed as a public
 * final field. inflate builds the view tree and always hands its root to bind. bind resolves the
 * eight children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID. The instance holds no state besides these view
 * references.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class FragmentBrokerSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as ImageView, not a button class, so click handling goes through the plain View API.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buttonDownloadBrokerApp;

  @NonNull
  public final ImageView buttonSayThanks;

  @NonNull
  public final FrameLayout frameButtonConfirm;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final EpoxyRecyclerView listSuggestion;

  @NonNull
  public final MaterialTextView textGoToMyMoney;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * The constructor is private; bind passes it only references that have already passed their null
   * checks, so no field is ever null.
   */
  private FragmentBrokerSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView buttonClose, @NonNull MaterialButton buttonDownloadBrokerApp,
      @NonNull ImageView buttonSayThanks, @NonNull FrameLayout frameButtonConfirm,
      @NonNull ImageView iconSuccess, @NonNull EpoxyRecyclerView listSuggestion,
      @NonNull MaterialTextView textGoToMyMoney, @NonNull MaterialTextView textTitle) {
    this.rootLayout = rootLayout;
    this.buttonClose = buttonClose;
    this.buttonDownloadBrokerApp = buttonDownloadBrokerApp;
    this.buttonSayThanks = buttonSayThanks;
    this.frameButtonConfirm = frameButtonConfirm;
    this.iconSuccess = iconSuccess;
    this.listSuggestion = listSuggestion;
    this.textGoToMyMoney = textGoToMyMoney;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrokerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching, if asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_broker_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return, and id still holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // If the view with this ID is not a MaterialButton, assigning the generic result throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.button_download_broker_app;
      MaterialButton buttonDownloadBrokerApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadBrokerApp == null) {
        break missingId;
      }

      id = R.id.button_say_thanks;
      ImageView buttonSayThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonSayThanks == null) {
        break missingId;
      }

      id = R.id.frame_button_confirm;
      FrameLayout frameButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonConfirm == null) {
        break missingId;
      }

      id = R.id.icon_success;
      ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      // The lookup searches beneath rootView only, so the root never counts as a match.
      id = R.id.list_suggestion;
      EpoxyRecyclerView listSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestion == null) {
        break missingId;
      }

      id = R.id.text_go_to_my_money;
      MaterialTextView textGoToMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (textGoToMyMoney == null) {
        break missingId;
      }

      // text_title is checked last, so it is reported only when all seven earlier children exist;
      // if both button_close and text_title are missing, the message names button_close.
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast assumes a ConstraintLayout root; other root types throw ClassCastException after
      // all lookups have succeeded.
      return new FragmentBrokerSuccessBinding((ConstraintLayout) rootView, buttonClose,
          buttonDownloadBrokerApp, buttonSayThanks, frameButtonConfirm, iconSuccess, listSuggestion,
          textGoToMyMoney, textTitle);
    }
    // For example, a missing list_suggestion leaves id at R.id.list_suggestion, and its full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

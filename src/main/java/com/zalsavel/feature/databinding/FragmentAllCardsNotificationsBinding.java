/*
 * Turns one inflated layout into an object whose public final fields hold 25 typed child views, so
 * callers reach them without repeated lookups. Control enters through either inflate overload,
 * which inflates the fragment_all_cards_notifications layout and passes the root to bind, or
 * through bind directly with a root view that already exists. bind resolves the 25 views in a
 * fixed order. It then either builds the instance through the private constructor or throws on the
 * first view it cannot find. The instance keeps no state beyond these references, and getRoot
 * returns the same object that was handed to bind.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;
import com.zalsavel.uicomponent.textlabel.TextLabel;

/**
 * Implements ViewBinding, so code written against that interface can reach the root without
 * knowing this class. Every field is final and set once in the constructor, so the references
 * cannot be swapped after bind returns. If the views are detached or replaced later, the fields
 * still point at the original objects.
 */
public final class FragmentAllCardsNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOpenCard;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final LinearLayout containerFreePush;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final ConstraintLayout containerNotificationsActivation;

  @NonNull
  public final FrameLayout containerPermissionSettings;

  @NonNull
  public final ConstraintLayout containerStub;

  @NonNull
  public final View dividerNotificationDescription;

  @NonNull
  public final View dividerNotificationTitle;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageStub;

  @NonNull
  public final RecyclerView listSmsInfo;

  @NonNull
  public final MaterialTextView permissionSettings;

  @NonNull
  public final SkeletonView skeleton1;

  @NonNull
  public final SkeletonView skeleton2;

  @NonNull
  public final SkeletonView skeleton3;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final MaterialTextView textDescriptionStub;

  @NonNull
  public final TextLabel textNotificationSelection;

  @NonNull
  public final MaterialTextView textNotificationSelectionDescription;

  @NonNull
  public final MaterialTextView textNotifications;

  @NonNull
  public final MaterialTextView textNotificationsInfo;

  @NonNull
  public final MaterialTextView textSmsInfo;

  @NonNull
  public final MaterialTextView textTitleStub;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private FragmentAllCardsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOpenCard, @NonNull NestedScrollView containerContent,
      @NonNull LinearLayout containerFreePush, @NonNull LinearLayout containerLoading,
      @NonNull ConstraintLayout containerNotificationsActivation,
      @NonNull FrameLayout containerPermissionSettings, @NonNull ConstraintLayout containerStub,
      @NonNull View dividerNotificationDescription, @NonNull View dividerNotificationTitle,
      @NonNull ErrorView error, @NonNull ImageView imageStub, @NonNull RecyclerView listSmsInfo,
      @NonNull MaterialTextView permissionSettings, @NonNull SkeletonView skeleton1,
      @NonNull SkeletonView skeleton2, @NonNull SkeletonView skeleton3,
      @NonNull SwitchMaterial switchNotifications, @NonNull MaterialTextView textDescriptionStub,
      @NonNull TextLabel textNotificationSelection,
      @NonNull MaterialTextView textNotificationSelectionDescription,
      @NonNull MaterialTextView textNotifications,
      @NonNull MaterialTextView textNotificationsInfo, @NonNull MaterialTextView textSmsInfo,
      @NonNull MaterialTextView textTitleStub, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonOpenCard = buttonOpenCard;
    this.containerContent = containerContent;
    this.containerFreePush = containerFreePush;
    this.containerLoading = containerLoading;
    this.containerNotificationsActivation = containerNotificationsActivation;
    this.containerPermissionSettings = containerPermissionSettings;
    this.containerStub = containerStub;
    this.dividerNotificationDescription = dividerNotificationDescription;
    this.dividerNotificationTitle = dividerNotificationTitle;
    this.error = error;
    this.imageStub = imageStub;
    this.listSmsInfo = listSmsInfo;
    this.permissionSettings = permissionSettings;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.switchNotifications = switchNotifications;
    this.textDescriptionStub = textDescriptionStub;
    this.textNotificationSelection = textNotificationSelection;
    this.textNotificationSelectionDescription = textNotificationSelectionDescription;
    this.textNotifications = textNotifications;
    this.textNotificationsInfo = textNotificationsInfo;
    this.textSmsInfo = textSmsInfo;
    this.textTitleStub = textTitleStub;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received, which is the top of the hierarchy that inflate built or
   * that the caller supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent, so the inflated root gets no layout parameters from a
   * container and is not attached to one.
   */
  @NonNull
  public static FragmentAllCardsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the code calls addView on it
   * directly. With parent null, the layout inflates with no parent-specific layout parameters.
   */
  @NonNull
  public static FragmentAllCardsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below keeps the return value the inflated root
    // itself. Passing attachToParent through instead would make LayoutInflater return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_all_cards_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw NullPointerException from bind if the inflated layout lacks any of the expected
    // ids.
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout at the end, so a root of another type fails with
   * ClassCastException, but only after all 25 lookups succeed. findChildViewById is generic and
   * infers its return type from each variable. A view whose id matches but whose class differs
   * therefore fails with ClassCastException at that assignment, not with the missing-view error.
   */
  @NonNull
  public static FragmentAllCardsNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error code
    // at the block's end. A label and a local variable live in separate Java namespaces, so the
    // String named missingId further down does not clash with it.
    missingId: {
      // id is assigned before every lookup, not after, so a break always leaves id naming the view
      // that was missing. For example, if button_open_card is found but container_content is not,
      // id holds R.id.container_content when control reaches the error code.
      id = R.id.button_open_card;
      MaterialButton buttonOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCard == null) {
        break missingId;
      }

      id = R.id.container_content;
      NestedScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_free_push;
      LinearLayout containerFreePush = ViewBindings.findChildViewById(rootView, id);
      if (containerFreePush == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_notifications_activation;
      ConstraintLayout containerNotificationsActivation = ViewBindings.findChildViewById(rootView,
          id);
      if (containerNotificationsActivation == null) {
        break missingId;
      }

      id = R.id.container_permission_settings;
      FrameLayout containerPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerPermissionSettings == null) {
        break missingId;
      }

      id = R.id.container_stub;
      ConstraintLayout containerStub = ViewBindings.findChildViewById(rootView, id);
      if (containerStub == null) {
        break missingId;
      }

      id = R.id.divider_notification_description;
      View dividerNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotificationDescription == null) {
        break missingId;
      }

      id = R.id.divider_notification_title;
      View dividerNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotificationTitle == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_stub;
      ImageView imageStub = ViewBindings.findChildViewById(rootView, id);
      if (imageStub == null) {
        break missingId;
      }

      id = R.id.list_sms_info;
      RecyclerView listSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (listSmsInfo == null) {
        break missingId;
      }

      id = R.id.permission_settings;
      MaterialTextView permissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettings == null) {
        break missingId;
      }

      // The three skeleton views are looked up and checked independently, so the error names
      // whichever of the three is absent first in this order.
      id = R.id.skeleton1;
      SkeletonView skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      SkeletonView skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      SkeletonView skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.switch_notifications;
      SwitchMaterial switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.text_description_stub;
      MaterialTextView textDescriptionStub = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStub == null) {
        break missingId;
      }

      id = R.id.text_notification_selection;
      TextLabel textNotificationSelection = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationSelection == null) {
        break missingId;
      }

      id = R.id.text_notification_selection_description;
      MaterialTextView textNotificationSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationSelectionDescription == null) {
        break missingId;
      }

      id = R.id.text_notifications;
      MaterialTextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.text_notifications_info;
      MaterialTextView textNotificationsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationsInfo == null) {
        break missingId;
      }

      id = R.id.text_sms_info;
      MaterialTextView textSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSmsInfo == null) {
        break missingId;
      }

      id = R.id.text_title_stub;
      MaterialTextView textTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStub == null) {
        break missingId;
      }

      // Last of the 25 lookups. Reaching the return below means every earlier check passed and no
      // argument to the constructor is null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException and not with the missing-view message.
      return new FragmentAllCardsNotificationsBinding((LinearLayout) rootView, buttonOpenCard,
          containerContent, containerFreePush, containerLoading, containerNotificationsActivation,
          containerPermissionSettings, containerStub, dividerNotificationDescription,
          dividerNotificationTitle, error, imageStub, listSmsInfo, permissionSettings, skeleton1,
          skeleton2, skeleton3, switchNotifications, textDescriptionStub,
          textNotificationSelection, textNotificationSelectionDescription, textNotifications,
          textNotificationsInfo, textSmsInfo, textTitleStub, toolbar);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric id into its
    // full name in package:type/entry form. For the container_content example above, the message
    // ends with the package, then :id/container_content.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException, not a checked exception, so callers of bind and inflate are not forced
    // to catch it, and a layout that lacks an expected id fails on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

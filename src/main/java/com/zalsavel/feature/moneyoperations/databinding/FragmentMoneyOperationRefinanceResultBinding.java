/*
 * Keeps typed references to every view of the fragment_money_operation_refinance_result layout, so
 * callers reach them without repeated id lookups. Instances come only from bind, which either
 * inflate overload calls after inflating that layout. bind resolves forty child views by id under
 * the given root and hands them, together with the root, to the private constructor. If any of
 * them is absent it throws NullPointerException naming that id, so no partial binding is ever
 * returned. Every field is final and set once, so a binding stays tied to the view tree it was
 * made from; inflating again gives new views and a new binding.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

import me.grantland.widget.AutofitLayout;

/**
 * Implements ViewBinding, whose only required method is getRoot; everything else is reached
 * through the public final fields, which bind has checked for null before the constructor runs.
 */
public final class FragmentMoneyOperationRefinanceResultBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the very same ConstraintLayout instance as rootLayout, so padding, background or
   * visibility set through this field change the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout containerTransactionDetailsBackground;

  /**
   * The createAutopayment, createCommonTemplate, openChat, openCheck and repeatOperation prefixes
   * each cover the same five parts: an action text, an overlay View, a divider View, a Group and
   * an icon. That makes twenty-five fields in all.
   */
  @NonNull
  public final MaterialTextView createAutopaymentAction;

  @NonNull
  public final View createAutopaymentActionOverlay;

  @NonNull
  public final View createAutopaymentDivider;

  /**
   * Group is a ConstraintLayout helper; setting its visibility applies to the views it references,
   * which are listed in the layout rather than here.
   */
  @NonNull
  public final Group createAutopaymentGroup;

  @NonNull
  public final ImageView createAutopaymentIcon;

  @NonNull
  public final MaterialTextView createCommonTemplateAction;

  @NonNull
  public final View createCommonTemplateActionOverlay;

  @NonNull
  public final View createCommonTemplateDivider;

  @NonNull
  public final Group createCommonTemplateGroup;

  @NonNull
  public final ImageView createCommonTemplateIcon;

  @NonNull
  public final MaterialTextView openChatAction;

  @NonNull
  public final View openChatActionOverlay;

  @NonNull
  public final View openChatDivider;

  @NonNull
  public final Group openChatGroup;

  @NonNull
  public final ImageView openChatIcon;

  @NonNull
  public final MaterialTextView openCheckAction;

  @NonNull
  public final View openCheckActionOverlay;

  @NonNull
  public final View openCheckDivider;

  @NonNull
  public final Group openCheckGroup;

  @NonNull
  public final ImageView openCheckIcon;

  /**
   * Four rateApp views: a LinearLayout, two ImageViews and a text view, each looked up separately
   * by its own id.
   */
  @NonNull
  public final LinearLayout rateAppContainer;

  @NonNull
  public final ImageView rateAppDislike;

  @NonNull
  public final ImageView rateAppLike;

  @NonNull
  public final MaterialTextView rateAppText;

  @NonNull
  public final MaterialTextView repeatOperationAction;

  @NonNull
  public final View repeatOperationActionOverlay;

  @NonNull
  public final View repeatOperationDivider;

  @NonNull
  public final Group repeatOperationGroup;

  @NonNull
  public final ImageView repeatOperationIcon;

  /**
   * Typed as AutofitLayout from the me.grantland autofit library, so the view with this id in the
   * layout must be of that class for bind to succeed.
   */
  @NonNull
  public final AutofitLayout resultAmountContainer;

  @NonNull
  public final MaterialTextView resultAmountValue;

  @NonNull
  public final MaterialTextView resultTitle;

  @NonNull
  public final LinearLayout returnContainer;

  @NonNull
  public final MaterialTextView returnName;

  @NonNull
  public final MaterialTextView sbpMessage;

  @NonNull
  public final MaterialTextView statusAnnotation;

  /**
   * Barrier is a ConstraintLayout helper whose position follows an edge of the views it
   * references; it has no content of its own but is still a required child here.
   */
  @NonNull
  public final Barrier statusBottomBarrier;

  @NonNull
  public final MaterialTextView statusDescription;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView statusName;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null. Many parameters share a type (View, ImageView, MaterialTextView), so the argument
   * order here and in the call at the end of bind must stay in step; a swap would still compile
   * but would wire the wrong views to fields.
   */
  private FragmentMoneyOperationRefinanceResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerTransactionDetailsBackground,
      @NonNull MaterialTextView createAutopaymentAction,
      @NonNull View createAutopaymentActionOverlay, @NonNull View createAutopaymentDivider,
      @NonNull Group createAutopaymentGroup, @NonNull ImageView createAutopaymentIcon,
      @NonNull MaterialTextView createCommonTemplateAction,
      @NonNull View createCommonTemplateActionOverlay, @NonNull View createCommonTemplateDivider,
      @NonNull Group createCommonTemplateGroup, @NonNull ImageView createCommonTemplateIcon,
      @NonNull MaterialTextView openChatAction, @NonNull View openChatActionOverlay,
      @NonNull View openChatDivider, @NonNull Group openChatGroup, @NonNull ImageView openChatIcon,
      @NonNull MaterialTextView openCheckAction, @NonNull View openCheckActionOverlay,
      @NonNull View openCheckDivider, @NonNull Group openCheckGroup,
      @NonNull ImageView openCheckIcon, @NonNull LinearLayout rateAppContainer,
      @NonNull ImageView rateAppDislike, @NonNull ImageView rateAppLike,
      @NonNull MaterialTextView rateAppText, @NonNull MaterialTextView repeatOperationAction,
      @NonNull View repeatOperationActionOverlay, @NonNull View repeatOperationDivider,
      @NonNull Group repeatOperationGroup, @NonNull ImageView repeatOperationIcon,
      @NonNull AutofitLayout resultAmountContainer, @NonNull MaterialTextView resultAmountValue,
      @NonNull MaterialTextView resultTitle, @NonNull LinearLayout returnContainer,
      @NonNull MaterialTextView returnName, @NonNull MaterialTextView sbpMessage,
      @NonNull MaterialTextView statusAnnotation, @NonNull Barrier statusBottomBarrier,
      @NonNull MaterialTextView statusDescription, @NonNull ImageView statusIcon,
      @NonNull MaterialTextView statusName) {
    this.rootLayout = rootLayout;
    this.containerTransactionDetailsBackground = containerTransactionDetailsBackground;
    this.createAutopaymentAction = createAutopaymentAction;
    this.createAutopaymentActionOverlay = createAutopaymentActionOverlay;
    this.createAutopaymentDivider = createAutopaymentDivider;
    this.createAutopaymentGroup = createAutopaymentGroup;
    this.createAutopaymentIcon = createAutopaymentIcon;
    this.createCommonTemplateAction = createCommonTemplateAction;
    this.createCommonTemplateActionOverlay = createCommonTemplateActionOverlay;
    this.createCommonTemplateDivider = createCommonTemplateDivider;
    this.createCommonTemplateGroup = createCommonTemplateGroup;
    this.createCommonTemplateIcon = createCommonTemplateIcon;
    this.openChatAction = openChatAction;
    this.openChatActionOverlay = openChatActionOverlay;
    this.openChatDivider = openChatDivider;
    this.openChatGroup = openChatGroup;
    this.openChatIcon = openChatIcon;
    this.openCheckAction = openCheckAction;
    this.openCheckActionOverlay = openCheckActionOverlay;
    this.openCheckDivider = openCheckDivider;
    this.openCheckGroup = openCheckGroup;
    this.openCheckIcon = openCheckIcon;
    this.rateAppContainer = rateAppContainer;
    this.rateAppDislike = rateAppDislike;
    this.rateAppLike = rateAppLike;
    this.rateAppText = rateAppText;
    this.repeatOperationAction = repeatOperationAction;
    this.repeatOperationActionOverlay = repeatOperationActionOverlay;
    this.repeatOperationDivider = repeatOperationDivider;
    this.repeatOperationGroup = repeatOperationGroup;
    this.repeatOperationIcon = repeatOperationIcon;
    this.resultAmountContainer = resultAmountContainer;
    this.resultAmountValue = resultAmountValue;
    this.resultTitle = resultTitle;
    this.returnContainer = returnContainer;
    this.returnName = returnName;
    this.sbpMessage = sbpMessage;
    this.statusAnnotation = statusAnnotation;
    this.statusBottomBarrier = statusBottomBarrier;
    this.statusDescription = statusDescription;
    this.statusIcon = statusIcon;
    this.statusName = statusName;
  }

  /**
   * Returns the ConstraintLayout that bind received; for a binding made by inflate this is the
   * newly inflated layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root's layout_ attributes are not
   * resolved against any container and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMoneyOperationRefinanceResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationRefinanceResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the inflater can still use parent to build the
    // root's layout parameters, and it returns the inflated view instead of the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_money_operation_refinance_result, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing, the exception is
    // thrown after root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, for example one inflated elsewhere or passed to a fragment's view
   * callback. rootView must be a ConstraintLayout and must contain all forty ids; otherwise an
   * exception is thrown and nothing is returned.
   */
  @NonNull
  public static FragmentMoneyOperationRefinanceResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the resource id that failed. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      // Throws ClassCastException before any lookup if rootView is some other class.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The details background is the root layout itself.
      ConstraintLayout containerTransactionDetailsBackground = rootLayout;

      // id is assigned before each lookup because the error path reads it. Example: if
      // create_autopayment_action is found but create_autopayment_action_overlay is not, id still
      // holds R.id.create_autopayment_action_overlay at the break, and the message names that id.
      id = R.id.create_autopayment_action;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the variable's type, so a view with this id but of
      // another class raises ClassCastException instead of returning null.
      MaterialTextView createAutopaymentAction = ViewBindings.findChildViewById(rootView, id);
      if (createAutopaymentAction == null) {
        break missingId;
      }

      id = R.id.create_autopayment_action_overlay;
      View createAutopaymentActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (createAutopaymentActionOverlay == null) {
        break missingId;
      }

      id = R.id.create_autopayment_divider;
      View createAutopaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (createAutopaymentDivider == null) {
        break missingId;
      }

      id = R.id.create_autopayment_group;
      Group createAutopaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (createAutopaymentGroup == null) {
        break missingId;
      }

      id = R.id.create_autopayment_icon;
      ImageView createAutopaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (createAutopaymentIcon == null) {
        break missingId;
      }

      id = R.id.create_common_template_action;
      MaterialTextView createCommonTemplateAction = ViewBindings.findChildViewById(rootView, id);
      if (createCommonTemplateAction == null) {
        break missingId;
      }

      id = R.id.create_common_template_action_overlay;
      View createCommonTemplateActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (createCommonTemplateActionOverlay == null) {
        break missingId;
      }

      id = R.id.create_common_template_divider;
      View createCommonTemplateDivider = ViewBindings.findChildViewById(rootView, id);
      if (createCommonTemplateDivider == null) {
        break missingId;
      }

      id = R.id.create_common_template_group;
      Group createCommonTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (createCommonTemplateGroup == null) {
        break missingId;
      }

      id = R.id.create_common_template_icon;
      ImageView createCommonTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (createCommonTemplateIcon == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, alphabetical by id name, and the first miss
      // ends the search. If both open_chat_icon and status_name were missing, only open_chat_icon
      // would be reported.
      id = R.id.open_chat_action;
      MaterialTextView openChatAction = ViewBindings.findChildViewById(rootView, id);
      if (openChatAction == null) {
        break missingId;
      }

      id = R.id.open_chat_action_overlay;
      View openChatActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (openChatActionOverlay == null) {
        break missingId;
      }

      id = R.id.open_chat_divider;
      View openChatDivider = ViewBindings.findChildViewById(rootView, id);
      if (openChatDivider == null) {
        break missingId;
      }

      id = R.id.open_chat_group;
      Group openChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (openChatGroup == null) {
        break missingId;
      }

      id = R.id.open_chat_icon;
      ImageView openChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (openChatIcon == null) {
        break missingId;
      }

      id = R.id.open_check_action;
      MaterialTextView openCheckAction = ViewBindings.findChildViewById(rootView, id);
      if (openCheckAction == null) {
        break missingId;
      }

      id = R.id.open_check_action_overlay;
      View openCheckActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (openCheckActionOverlay == null) {
        break missingId;
      }

      id = R.id.open_check_divider;
      View openCheckDivider = ViewBindings.findChildViewById(rootView, id);
      if (openCheckDivider == null) {
        break missingId;
      }

      id = R.id.open_check_group;
      Group openCheckGroup = ViewBindings.findChildViewById(rootView, id);
      if (openCheckGroup == null) {
        break missingId;
      }

      id = R.id.open_check_icon;
      ImageView openCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (openCheckIcon == null) {
        break missingId;
      }

      // A LinearLayout is required at this id. Its children are not bound through it; the three
      // rate_app views after it are looked up independently from rootView.
      id = R.id.rate_app_container;
      LinearLayout rateAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateAppContainer == null) {
        break missingId;
      }

      id = R.id.rate_app_dislike;
      ImageView rateAppDislike = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDislike == null) {
        break missingId;
      }

      id = R.id.rate_app_like;
      ImageView rateAppLike = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLike == null) {
        break missingId;
      }

      id = R.id.rate_app_text;
      MaterialTextView rateAppText = ViewBindings.findChildViewById(rootView, id);
      if (rateAppText == null) {
        break missingId;
      }

      id = R.id.repeat_operation_action;
      MaterialTextView repeatOperationAction = ViewBindings.findChildViewById(rootView, id);
      if (repeatOperationAction == null) {
        break missingId;
      }

      id = R.id.repeat_operation_action_overlay;
      View repeatOperationActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (repeatOperationActionOverlay == null) {
        break missingId;
      }

      id = R.id.repeat_operation_divider;
      View repeatOperationDivider = ViewBindings.findChildViewById(rootView, id);
      if (repeatOperationDivider == null) {
        break missingId;
      }

      id = R.id.repeat_operation_group;
      Group repeatOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatOperationGroup == null) {
        break missingId;
      }

      id = R.id.repeat_operation_icon;
      ImageView repeatOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatOperationIcon == null) {
        break missingId;
      }

      // Found by id like the others; whether resultAmountValue sits inside this container is set
      // by the layout, and bind does not check it.
      id = R.id.result_amount_container;
      AutofitLayout resultAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultAmountContainer == null) {
        break missingId;
      }

      id = R.id.result_amount_value;
      MaterialTextView resultAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (resultAmountValue == null) {
        break missingId;
      }

      id = R.id.result_title;
      MaterialTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.return_container;
      LinearLayout returnContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnContainer == null) {
        break missingId;
      }

      id = R.id.return_name;
      MaterialTextView returnName = ViewBindings.findChildViewById(rootView, id);
      if (returnName == null) {
        break missingId;
      }

      id = R.id.sbp_message;
      MaterialTextView sbpMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbpMessage == null) {
        break missingId;
      }

      id = R.id.status_annotation;
      MaterialTextView statusAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnnotation == null) {
        break missingId;
      }

      // Helper views such as this Barrier and the Group lookups count as required just like
      // visible views, so removing one from the layout makes bind throw.
      id = R.id.status_bottom_barrier;
      Barrier statusBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBottomBarrier == null) {
        break missingId;
      }

      id = R.id.status_description;
      MaterialTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_name;
      MaterialTextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // Only reached when all forty lookups returned non-null.
      // containerTransactionDetailsBackground is passed as the alias of rootLayout, so the
      // constructor receives the root twice, in its first two arguments.
      return new FragmentMoneyOperationRefinanceResultBinding(rootLayout,
          containerTransactionDetailsBackground, createAutopaymentAction,
          createAutopaymentActionOverlay, createAutopaymentDivider, createAutopaymentGroup,
          createAutopaymentIcon, createCommonTemplateAction, createCommonTemplateActionOverlay,
          createCommonTemplateDivider, createCommonTemplateGroup, createCommonTemplateIcon,
          openChatAction, openChatActionOverlay, openChatDivider, openChatGroup, openChatIcon,
          openCheckAction, openCheckActionOverlay, openCheckDivider, openCheckGroup, openCheckIcon,
          rateAppContainer, rateAppDislike, rateAppLike, rateAppText, repeatOperationAction,
          repeatOperationActionOverlay, repeatOperationDivider, repeatOperationGroup,
          repeatOperationIcon, resultAmountContainer, resultAmountValue, resultTitle,
          returnContainer, returnName, sbpMessage, statusAnnotation, statusBottomBarrier,
          statusDescription, statusIcon, statusName);
    }
    // Reached only through a break, so id is the last id assigned before the failure.
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, for example
    // ending in id/status_icon when the status_icon lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

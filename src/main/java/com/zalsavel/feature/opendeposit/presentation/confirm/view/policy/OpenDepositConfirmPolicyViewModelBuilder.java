package com.zalsavel.feature.opendeposit.presentation.confirm.view.policy;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link OpenDepositConfirmPolicyViewModel_}.
 */
public interface OpenDepositConfirmPolicyViewModelBuilder {
  /**
   * Add a model to the builder to be bound *

   * @param id an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound *

   * @param id an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(long id, long idX);

  /**
   * Add a model to the builder to be bound *

   * @param id an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Add a model to the builder to be bound *

   * @param id an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(@Nullable CharSequence id, long idX);

  /**
   * Add a model to the builder to be bound *

   * @param id an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idX);

  /**
   * Add a model to the builder to be bound *

   * @param ids an identifier unique to this model within the type this model represents
   * @return this builder for chaining purposes
   */
  OpenDepositConfirmPolicyViewModelBuilder id(@Nullable Number... ids);

  /**
   * Required before the model is added to a controller. A null value throws at once, and a model
   * added without a policy throws when it is added.
   */
  OpenDepositConfirmPolicyViewModelBuilder policy(@NotNull DepositConfirmPolicyUiEntity policy);

  /**
   * Takes a dimension resource id, not a pixel value. It defaults to 0 and is compared by id when
   * rebinding.
   */
  OpenDepositConfirmPolicyViewModelBuilder elevationResource(@DimenRes int elevationResource);

  /**
   * Takes a drawable resource id. It defaults to 0, and on a full bind even 0 is passed on to the
   * view.
   */
  OpenDepositConfirmPolicyViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

  /**
   * Receives a String and may be null. For equality and partial rebinds only its presence counts,
   * not its identity. The view's copy is cleared on unbind.
   */
  OpenDepositConfirmPolicyViewModelBuilder linkClickListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> linkClickListener);

  /**
   * Set a OnModelBoundListener. It will be called when this model is bound to a view.
   */
  OpenDepositConfirmPolicyViewModelBuilder onBind(
      OnModelBoundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> boundListener);

  /**
   * Set a OnModelUnboundListener. It will be called when this model is unbound from a view.
   */
  OpenDepositConfirmPolicyViewModelBuilder onUnbind(
      OnModelUnboundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> unboundListener);

  /**
   * Set a OnModelVisibilityStateChangedListener. It will be called when the visibility of the view in the
   * window changes, between visible, partially visible, and invisible.
   */
  OpenDepositConfirmPolicyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> visibilityStateListener);

  /**
   * Set a OnModelVisibilityChangedListener. It will be called when this model's view's visibility
   * changes.
   */
  OpenDepositConfirmPolicyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> visibilityListener);

  /**
   * Set what the span size should be for the model with this id.
   */
  OpenDepositConfirmPolicyViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

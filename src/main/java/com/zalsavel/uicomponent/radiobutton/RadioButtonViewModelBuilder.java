package com.zalsavel.uicomponent.radiobutton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface implemented by {@link RadioButtonViewModel_}
 * to make it easy to configure its attributes.
 */
public interface RadioButtonViewModelBuilder {
  /**
   * @param state the state instance
   *
   * @return
   * The new model
   * so that you can chain multiple calls together.
   */
  RadioButtonViewModelBuilder state(
      @Nullable RadioButtonViewState state);

  /**
   * @param listener the checked change listener
   *
   * @return
   * The new model
   * so that you can chain multiple calls together.
   */
  RadioButtonViewModelBuilder checkedChangeListener(
      @Nullable Function1<? super Boolean, Unit> listener);

  /**
   * @param expandTouchAreaToParent expand area when touched to parent with same area
   *
   * @return
   * The new model
   * so that you can chain multiple calls together.
   */
  RadioButtonViewModelBuilder expandTouchAreaToParent(boolean expandTouchAreaToParent);

  /**
   * @param titleClickable title to be clickable or not.
   *
   * @return
   * The new model
   * so that you can chain multiple calls together.
   */
  RadioButtonViewModelBuilder titleClickable(boolean titleClickable);

  /**
   * @param backgroundResource the background resource
   *
   * @return
   * The new model
   * so that you can chain multiple calls together.
   */
  RadioButtonViewModelBuilder backgroundResource(@NotNull DrawableResource backgroundResource);

  /**
   * The id identifies the item when Epoxy diffs models. Two models with the same id are treated as
   * the same item.
   */
  RadioButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  RadioButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Combines the key and the number into one id.
   */
  RadioButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RadioButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Combines both numbers into one id.
   */
  RadioButtonViewModelBuilder id(long l1, long l2);

  RadioButtonViewModelBuilder id(long l);

  /**
   * Called after the view is bound, with its adapter position.
   */
  RadioButtonViewModelBuilder onBind(
      OnModelBoundListener<RadioButtonViewModel_, RadioButtonView> listener);

  /**
   * Called when the view is unbound, before the checked-change listener is cleared.
   */
  RadioButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<RadioButtonViewModel_, RadioButtonView> listener);

  RadioButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioButtonViewModel_, RadioButtonView> listener);

  RadioButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioButtonViewModel_, RadioButtonView> listener);

  /**
   * When set, this callback decides the span size in place of the model's own, which otherwise
   * fills the whole row.
   */
  RadioButtonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * A fluent setter contract for TemplateItemViewModel_ that lets a controller configure one
 * template row in a single chain. It covers the id, the bind, unbind and visibility hooks, a
 * nullable click callback and the row's data: the template, whether the next repayment shows, and
 * the right icon type. Each method returns the builder, so the calls can be made in any order
 * before the model is added.
 */
package com.zalsavel.feature.templates.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TemplateItemViewModelBuilder {
  /**
   * Overloads that build the model id from a key, a key and a number, several keys, or numbers.
   */
  TemplateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TemplateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long identifier);

  TemplateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TemplateItemViewModelBuilder id(long id);

  TemplateItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TemplateItemViewModelBuilder id(long id1, long id2);

  TemplateItemViewModelBuilder onBind(
      OnModelBoundListener<TemplateItemViewModel_, TemplateItemView> listener);

  TemplateItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TemplateItemViewModel_, TemplateItemView> listener);

  TemplateItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateItemViewModel_, TemplateItemView> listener);

  TemplateItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateItemViewModel_, TemplateItemView> listener);

  /**
   * The callback is annotated nullable, so null is an accepted argument.
   */
  TemplateItemViewModelBuilder clickListener(
      @Nullable() Function0<Unit> clickHandler);

  TemplateItemViewModelBuilder template(@NotNull TemplateUi template);

  /**
   * A plain boolean, so this setting always has a defined value.
   */
  TemplateItemViewModelBuilder nextRepaymentVisible(boolean nextRepaymentVisible);

  TemplateItemViewModelBuilder rightIcon(@NotNull TemplateItemView.RightIconType rightIcon);

  /**
   * The callback is nullable.
   */
  TemplateItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

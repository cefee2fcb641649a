/*
 * Declares the chainable configuration calls for a TemplateQuickActionView model: identity,
 * lifecycle and visibility listeners, the template to show, an optional click callback that
 * receives a TemplateUi, and a span-size override. Each call returns the builder so calls chain,
 * and TemplateQuickActionViewModel_ implements it with covariant returns.
 */
package com.zalsavel.feature.templates.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TemplateQuickActionViewModelBuilder {

  TemplateQuickActionViewModelBuilder id(long id);

  TemplateQuickActionViewModelBuilder id(long id1, long id2);

  TemplateQuickActionViewModelBuilder id(@Nullable CharSequence key);

  TemplateQuickActionViewModelBuilder id(@Nullable Number... ids);

  TemplateQuickActionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TemplateQuickActionViewModelBuilder id(@Nullable CharSequence key, long id);

  TemplateQuickActionViewModelBuilder onBind(
      OnModelBoundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener);

  TemplateQuickActionViewModelBuilder onUnbind(
      OnModelUnboundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener);

  TemplateQuickActionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener);

  TemplateQuickActionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener);

  /**
   * Required. The implementing model rejects null and refuses to be added to a controller until
   * this has been called.
   */
  TemplateQuickActionViewModelBuilder template(@NotNull TemplateUi template);

  /**
   * Optional. The implementation compares this callback with other models only by whether it is
   * null, not by which lambda it is.
   */
  TemplateQuickActionViewModelBuilder onTemplateClick(
      @org.jetbrains.annotations.Nullable Function1<? super TemplateUi, Unit> templateClickListener);

  TemplateQuickActionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

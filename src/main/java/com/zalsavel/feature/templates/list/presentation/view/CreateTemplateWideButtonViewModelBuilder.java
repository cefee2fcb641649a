/*
 * A fluent setter contract that CreateTemplateWideButtonViewModel_ implements. Every method
 * returns the builder, so a caller can set the ids, the bind and visibility hooks, the click
 * callback and the span override in a single chained expression before the model is added.
 */
package com.zalsavel.feature.templates.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CreateTemplateWideButtonViewModelBuilder {
  /**
   * The id overloads differ only in the inputs that form the model id: one key, a key with a
   * number, several keys, or one or more numbers.
   */
  CreateTemplateWideButtonViewModelBuilder id(@Nullable CharSequence key);

  CreateTemplateWideButtonViewModelBuilder id(@Nullable CharSequence key, long identifier);

  CreateTemplateWideButtonViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CreateTemplateWideButtonViewModelBuilder id(long id);

  CreateTemplateWideButtonViewModelBuilder id(@Nullable Number... ids);

  CreateTemplateWideButtonViewModelBuilder id(long id1, long id2);

  /**
   * The listener types name the concrete model and view, so a hook receives both without casting.
   */
  CreateTemplateWideButtonViewModelBuilder onBind(
      OnModelBoundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener);

  CreateTemplateWideButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener);

  CreateTemplateWideButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener);

  CreateTemplateWideButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateWideButtonViewModel_, CreateTemplateWideButtonView> listener);

  /**
   * The callback is nullable; the model passes null to the view as is, so the bound view gets no
   * handler.
   */
  CreateTemplateWideButtonViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable() Function0<Unit> clickHandler);

  CreateTemplateWideButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

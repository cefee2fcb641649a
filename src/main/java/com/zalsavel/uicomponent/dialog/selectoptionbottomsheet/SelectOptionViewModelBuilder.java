/*
 * Declares the chained configuration calls for a model that shows one FieldOptionUiEntity in a
 * SelectOptionView. The calls cover ids, four lifecycle listeners, the option itself, its selected
 * flag, a click callback and a span override, and each returns the builder so calls can be chained
 * before the model is added to a controller.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link SelectOptionViewModel_}.
 */
public interface SelectOptionViewModelBuilder {

  /**
   * The id overloads give the item a stable identity built from numbers, strings or a string
   * combined with a number.
   */
  SelectOptionViewModelBuilder id(long id);

  SelectOptionViewModelBuilder id(long id1, long id2);

  SelectOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  SelectOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  SelectOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... other);

  SelectOptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  SelectOptionViewModelBuilder onBind(
      OnModelBoundListener<SelectOptionViewModel_, SelectOptionView> listener);

  SelectOptionViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectOptionViewModel_, SelectOptionView> listener);

  SelectOptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectOptionViewModel_, SelectOptionView> listener);

  SelectOptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectOptionViewModel_, SelectOptionView> listener);

  /**
   * Required: the implementation rejects null, and adding the model to a controller without ever
   * calling this throws.
   */
  SelectOptionViewModelBuilder option(@NotNull FieldOptionUiEntity option);

  /**
   * Optional; it stays false unless set.
   */
  SelectOptionViewModelBuilder optionSelected(boolean optionSelected);

  /**
   * Null is accepted and means no click action is attached to the view.
   */
  SelectOptionViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  SelectOptionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

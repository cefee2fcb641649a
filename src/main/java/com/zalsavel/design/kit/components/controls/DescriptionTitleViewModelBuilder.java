/*
 * Declares the chainable setter contract for a list row that shows a title, an optional
 * description, start and end icons, a drawable or image URL, and a click action. Every method
 * returns the builder, so calls can be strung together before the model is added to a controller.
 * The id overloads give the row its identity key. The on* methods attach lifecycle and visibility
 * callbacks typed to DescriptionTitleViewModel_ and DescriptionTitleView, and the remaining
 * methods set display values.
 */
package com.zalsavel.design.kit.components.controls;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DescriptionTitleViewModelBuilder {
  /**
   * Each id form builds the row's key from a char sequence, longs or numbers;
   * DescriptionTitleViewModel_ hands each one to its base model unchanged.
   */
  DescriptionTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  DescriptionTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  DescriptionTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  DescriptionTitleViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

  DescriptionTitleViewModelBuilder id(long id);

  DescriptionTitleViewModelBuilder id(long id1, long id2);

  DescriptionTitleViewModelBuilder onBind(
      OnModelBoundListener<DescriptionTitleViewModel_, DescriptionTitleView> listener);

  DescriptionTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<DescriptionTitleViewModel_, DescriptionTitleView> listener);

  DescriptionTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> listener);

  DescriptionTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionTitleViewModel_, DescriptionTitleView> listener);

  /**
   * Title must be non-null in this form; DescriptionTitleViewModel_ treats it as required and
   * rejects the model in addTo if no title overload was called.
   */
  DescriptionTitleViewModelBuilder title(@NonNull CharSequence title);

  /**
   * Resource forms store an id, and optional format args, which are turned into text only when the
   * row is bound.
   */
  DescriptionTitleViewModelBuilder title(@StringRes int titleId);

  DescriptionTitleViewModelBuilder title(@StringRes int titleId, Object... args);

  /**
   * The quantity selects the plural form, and args fill that form's placeholders.
   */
  DescriptionTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args);

  /**
   * Unlike title, description accepts null and is optional.
   */
  DescriptionTitleViewModelBuilder description(@androidx.annotation.Nullable CharSequence description);

  DescriptionTitleViewModelBuilder description(@StringRes int descriptionId);

  DescriptionTitleViewModelBuilder description(@StringRes int descriptionId, Object... args);

  DescriptionTitleViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args);

  DescriptionTitleViewModelBuilder drawableRes(@DrawableRes int drawable);

  DescriptionTitleViewModelBuilder drawableColorAttr(@AttrRes int drawableColorAttr);

  DescriptionTitleViewModelBuilder startImageFromUrl(@Nullable String url);

  /**
   * iconStart and iconEnd take non-null states and are required, while iconStartSize may be null.
   */
  DescriptionTitleViewModelBuilder iconStart(@NotNull IconViewState value);

  DescriptionTitleViewModelBuilder iconStartSize(@Nullable Integer size);

  DescriptionTitleViewModelBuilder iconEnd(@NotNull IconViewState iconEnd);

  DescriptionTitleViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  DescriptionTitleViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Defines the chainable setter contract for ExtendedTextViewModel_: each method returns the
 * builder, so an Epoxy controller can configure a text row in one expression. Text-like properties
 * (title, emptyText, contentDesc) accept a CharSequence, a string resource, a formatted string
 * resource, or a plural resource with a quantity. Colours come in three forms: a colour int, a
 * colour resource, or a theme attribute. The lifecycle listener methods are typed to
 * ExtendedTextViewModel_ and ExtendedTextView, which is what they receive when called.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface ExtendedTextViewModelBuilder {
  /**
   * The id overloads are alternative ways of giving the model its identity: one or two longs, one
   * or more keys, a key with a long, or numbers.
   */
  ExtendedTextViewModelBuilder id(long id);

  ExtendedTextViewModelBuilder id(long id1, long id2);

  ExtendedTextViewModelBuilder id(@Nullable CharSequence key);

  ExtendedTextViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ExtendedTextViewModelBuilder id(@Nullable CharSequence key, long id);

  ExtendedTextViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set a flag to override the default span size lookup that Epoxy sets up for grid layout
   * managers.
   */
  ExtendedTextViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ExtendedTextViewModelBuilder margin(@Nullable ViewSpaces margin);

  /**
   * Plain text form; the overloads below take a string resource, a resource with format arguments,
   * or a plural resource.
   */
  ExtendedTextViewModelBuilder title(@Nullable CharSequence title);

  ExtendedTextViewModelBuilder title(@StringRes int title);

  ExtendedTextViewModelBuilder title(@StringRes int title, Object... formatArgs);

  ExtendedTextViewModelBuilder titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs);

  ExtendedTextViewModelBuilder titleAppearance(@StyleRes int titleAppearance);

  /**
   * Sets the empty-state text; the parameter is named title, but it belongs to emptyText, not
   * title.
   */
  ExtendedTextViewModelBuilder emptyText(@Nullable CharSequence title);

  ExtendedTextViewModelBuilder emptyText(@StringRes int title);

  ExtendedTextViewModelBuilder emptyText(@StringRes int title, Object... formatArgs);

  ExtendedTextViewModelBuilder emptyTextQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs);

  /**
   * Takes a raw int; elevationResource below takes a dimension resource instead.
   */
  ExtendedTextViewModelBuilder elevation(int elevation);

  ExtendedTextViewModelBuilder elevationResource(@DimenRes int elevationResource);

  ExtendedTextViewModelBuilder padding(@Nullable ViewSpaces padding);

  ExtendedTextViewModelBuilder drawableLeft(@DrawableRes int drawableLeft);

  ExtendedTextViewModelBuilder drawableRight(@DrawableRes int drawableRight);

  /**
   * Takes a nullable parameter object of ExtendedTextView for loading the right drawable from a
   * URL, unlike the other drawable setters, which take drawable resources.
   */
  ExtendedTextViewModelBuilder drawableRightImageUrl(
      @Nullable ExtendedTextView.DrawableRightUrlParams drawableRightImageUrl);

  ExtendedTextViewModelBuilder drawableTop(@DrawableRes int drawableTop);

  ExtendedTextViewModelBuilder drawableBottom(@DrawableRes int drawableBottom);

  /**
   * Annotated as a raw dimension, not a resource id, unlike elevationResource.
   */
  ExtendedTextViewModelBuilder drawablePadding(@Dimension int drawablePadding);

  /**
   * The three text colour forms take a colour int, a colour resource and a theme attribute
   * respectively.
   */
  ExtendedTextViewModelBuilder textColor(@ColorInt int color);

  ExtendedTextViewModelBuilder textColorRes(@ColorRes int res);

  ExtendedTextViewModelBuilder textColorAttr(@AttrRes int attrRes);

  /**
   * The background colour forms mirror the text colour ones: colour int, colour resource, theme
   * attribute.
   */
  ExtendedTextViewModelBuilder backgroundColor(@ColorInt int color);

  ExtendedTextViewModelBuilder backgroundColorRes(@ColorRes int res);

  ExtendedTextViewModelBuilder backgroundColorAttr(@AttrRes int attrRes);

  /**
   * Takes a theme attribute for tinting the background drawable, separate from
   * backgroundColorAttr.
   */
  ExtendedTextViewModelBuilder backgroundDrawableTintColorAttr(@AttrRes int attrRes);

  ExtendedTextViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

  ExtendedTextViewModelBuilder endDrawableSpan(@Nullable DrawableSpan endDrawableSpan);

  ExtendedTextViewModelBuilder gravity(int gravity);

  /**
   * Content description follows the same four text forms as title.
   */
  ExtendedTextViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  ExtendedTextViewModelBuilder contentDesc(@StringRes int res);

  ExtendedTextViewModelBuilder contentDesc(@StringRes int res, Object... formatArgs);

  ExtendedTextViewModelBuilder contentDescQuantityRes(@PluralsRes int res, int quantity,
      Object... formatArgs);

  /**
   * Takes a nullable Kotlin no-argument function, so Kotlin callers can pass a lambda directly.
   */
  ExtendedTextViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  ExtendedTextViewModelBuilder onBind(
      OnModelBoundListener<ExtendedTextViewModel_, ExtendedTextView> listener);

  ExtendedTextViewModelBuilder onUnbind(
      OnModelUnboundListener<ExtendedTextViewModel_, ExtendedTextView> listener);

  ExtendedTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExtendedTextViewModel_, ExtendedTextView> listener);

  ExtendedTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExtendedTextViewModel_, ExtendedTextView> listener);
}

/*
 * Declares the chainable setter surface of a list-item model showing a TextWithHtmlLinkView. Its
 * setters cover ids, lifecycle and visibility listeners, span size, the text, text appearance,
 * gravity, colors, elevation, background and padding. Each method returns the builder so calls can
 * be chained.
 */
package com.zalsavel.uicomponent.text;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextWithHtmlLinkViewModelBuilder {

  TextWithHtmlLinkViewModelBuilder id(long p0);

  TextWithHtmlLinkViewModelBuilder id(long p0, long p1);

  TextWithHtmlLinkViewModelBuilder id(@Nullable CharSequence p0);

  TextWithHtmlLinkViewModelBuilder id(@Nullable CharSequence p0, long p1);

  TextWithHtmlLinkViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  TextWithHtmlLinkViewModelBuilder id(@Nullable Number... p0);

  TextWithHtmlLinkViewModelBuilder onBind(OnModelBoundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> p0);

  TextWithHtmlLinkViewModelBuilder onUnbind(OnModelUnboundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> p0);

  TextWithHtmlLinkViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> p0);

  TextWithHtmlLinkViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> p0);

  TextWithHtmlLinkViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Both text setters take the input as a non-null String; they are separate entry points, not a
   * flag.
   */
  TextWithHtmlLinkViewModelBuilder textWithHtmlLinks(@NotNull String p0);

  TextWithHtmlLinkViewModelBuilder textWithUnderlinedHtmlLinks(@NotNull String p0);

  TextWithHtmlLinkViewModelBuilder titleAppearance(@StyleRes int p0);

  TextWithHtmlLinkViewModelBuilder padding(@Nullable ViewSpaces p0);

  TextWithHtmlLinkViewModelBuilder gravity(int p0);

  /**
   * Per their annotations these three take a packed color value, a color resource id and a theme
   * attribute id.
   */
  TextWithHtmlLinkViewModelBuilder textColor(@ColorInt int p0);

  TextWithHtmlLinkViewModelBuilder textColorRes(@ColorRes int p0);

  TextWithHtmlLinkViewModelBuilder textColorAttr(@AttrRes int p0);

  /**
   * Takes a raw int, whereas elevationResource takes a dimension resource id.
   */
  TextWithHtmlLinkViewModelBuilder elevation(int p0);

  TextWithHtmlLinkViewModelBuilder elevationResource(@DimenRes int p0);

  /**
   * A packed color value, a color resource id and a drawable resource id respectively.
   */
  TextWithHtmlLinkViewModelBuilder backgroundColor(@ColorInt int p0);

  TextWithHtmlLinkViewModelBuilder backgroundColorRes(@ColorRes int p0);

  TextWithHtmlLinkViewModelBuilder backgroundResource(@DrawableRes int p0);

  /**
   * Nullable Kotlin function type that receives a String and returns Unit; Java callers can pass a
   * lambda that returns Unit.INSTANCE.
   */
  TextWithHtmlLinkViewModelBuilder clickListener(@Nullable Function1<? super String, Unit> p0);
}

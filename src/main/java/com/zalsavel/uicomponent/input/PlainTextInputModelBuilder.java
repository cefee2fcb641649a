/*
 * Declares the chainable setters a caller uses to configure a PlainTextInput list model. Every
 * method returns the builder itself, so calls can be strung together. The methods cover a non-null
 * view state, nullable Kotlin callbacks for text changes, clicks and focus, two focus flags, a set
 * of colors and the usual Epoxy id, span and lifecycle-listener setters.
 */
package com.zalsavel.uicomponent.input;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlainTextInputModelBuilder {

  /**
   * The state is marked non-null; the callbacks below are nullable so a caller can pass null to
   * clear one.
   */
  PlainTextInputModelBuilder state(@NotNull TextInputViewState state);

  /**
   * Same callback shape as the phone number input's formatted-change listener: it receives a
   * string and a boolean and returns nothing.
   */
  PlainTextInputModelBuilder formattedChangeListener(@Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener);

  PlainTextInputModelBuilder infoClickListener(@Nullable Function0<Unit> infoClickListener);

  /**
   * Focus behaviour is given as plain booleans, separate from the focus callbacks further down.
   */
  PlainTextInputModelBuilder focusableInTouchMode(boolean focusableInTouchMode);

  PlainTextInputModelBuilder unfocusedListener(@Nullable Function0<Unit> unfocusedListener);

  PlainTextInputModelBuilder focusable(boolean focusable);

  PlainTextInputModelBuilder customOptionClickListener(@Nullable Function0<Unit> customOptionClickListener);

  /**
   * This and the other color setters named with Attr take a theme attribute reference, not a color
   * value.
   */
  PlainTextInputModelBuilder errorColorAttr(@AttrRes int errorColorAttr);

  PlainTextInputModelBuilder iconTintColorAttr(@AttrRes int iconTintColorAttr);

  PlainTextInputModelBuilder hintColorAttr(@AttrRes int hintColorAttr);

  PlainTextInputModelBuilder textColorAttr(@AttrRes int textColorAttr);

  PlainTextInputModelBuilder underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttr);

  PlainTextInputModelBuilder underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttr);

  PlainTextInputModelBuilder focusedListener(@Nullable Function0<Unit> focusedListener);

  /**
   * Unlike textColorAttr, this takes a color resource id, so text color can be given either way.
   */
  PlainTextInputModelBuilder textColor(@ColorRes int textColor);

  /**
   * The lifecycle listeners are typed to PlainTextInputModel_ and PlainTextInput, so they receive
   * that model and view.
   */
  PlainTextInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlainTextInputModel_, PlainTextInput> onVisibilityChanged);

  PlainTextInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlainTextInputModel_, PlainTextInput> onVisibilityStateChanged);

  /**
   * The id overloads accept longs, character-sequence keys or a mix of both.
   */
  PlainTextInputModelBuilder id(long id);

  PlainTextInputModelBuilder id(long id1, long id2);

  PlainTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PlainTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id);

  PlainTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PlainTextInputModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PlainTextInputModelBuilder onBind(OnModelBoundListener<PlainTextInputModel_, PlainTextInput> onBind);

  PlainTextInputModelBuilder onUnbind(OnModelUnboundListener<PlainTextInputModel_, PlainTextInput> onUnbind);

  PlainTextInputModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

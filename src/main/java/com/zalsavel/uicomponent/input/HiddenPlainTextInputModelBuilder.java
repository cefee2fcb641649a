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

/**
 * Builder for a [com.airbnb.epoxy.EpoxyModel] representing a [com.zalsavel.uicomponent.input.HiddenPlainTextInput]
 * to be used with Epoxy.
 */
public interface HiddenPlainTextInputModelBuilder {

  /**
   * Each overload replaces the model's id, so the last call before the model is added wins. The id
   * tracks the model across rebuilds, so two models in one controller must not share an id.
   */
  HiddenPlainTextInputModelBuilder id(long id);

  /**
   * Two longs are folded into one 64-bit id. Different pairs can therefore in rare cases produce
   * the same id.
   */
  HiddenPlainTextInputModelBuilder id(long id1, long id2);

  /**
   * The text is hashed into a 64-bit id, so two different keys can collide in rare cases.
   */
  HiddenPlainTextInputModelBuilder id(@Nullable CharSequence key);

  /**
   * All keys are hashed together into one id, useful when no single key is unique.
   */
  HiddenPlainTextInputModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Combines a text key with a number, for example a section name and an item's numeric id.
   */
  HiddenPlainTextInputModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Every number in the array contributes to the single resulting id.
   */
  HiddenPlainTextInputModelBuilder id(@Nullable Number... ids);

  /**
   * @param arg0 Callback that replaces the model's span size.
   */
  HiddenPlainTextInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * @param focusable Controls whether this View can receive focus.
   */
  HiddenPlainTextInputModelBuilder focusable(boolean focusable);

  /**
   * @param focusableInTouchMode Controls whether this View can receive focus while the device is
   *                             in touch mode.
   */
  HiddenPlainTextInputModelBuilder focusableInTouchMode(boolean focusableInTouchMode);

  /**
   * State used to populate the {@link com.zalsavel.uicomponent.input.HiddenPlainTextInput}
   * @param state cannot be null
   */
  HiddenPlainTextInputModelBuilder state(@NotNull TextInputViewState state);

  /**
   * TextColor for the text
   * @param textColor Resource ID of the desired color
   */
  HiddenPlainTextInputModelBuilder textColor(@ColorRes int textColor);

  /**
   * TextColorAttr for the text
   * @param textColorAttr Resource ID for the text color
   */
  HiddenPlainTextInputModelBuilder textColorAttr(@AttrRes int textColorAttr);

  /**
   * HintColor for the hint
   * @param hintColorAttr Resource ID for the hint text color
   */
  HiddenPlainTextInputModelBuilder hintColorAttr(@AttrRes int hintColorAttr);

  /**
   * UnderlineDefaultColorAttr for the default underline state
   * @param underlineDefaultColorAttr Resource ID for the view default color
   */
  HiddenPlainTextInputModelBuilder underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttr);

  /**
   * UnderlineFocusedColorAttr for the focused underline state
   * @param underlineFocusedColorAttr Resource ID for the view focused color
   */
  HiddenPlainTextInputModelBuilder underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttr);

  /**
   * ErrorColorAttr for the error
   * @param errorColorAttr Resource ID for the error text color
   */
  HiddenPlainTextInputModelBuilder errorColorAttr(@AttrRes int errorColorAttr);

  /**
   * IconTintColorAttr for the icon
   * @param iconTintColorAttr Resource ID for the icon tint color
   */
  HiddenPlainTextInputModelBuilder iconTintColorAttr(@AttrRes int iconTintColorAttr);

  /**
   * Show lock icon
   */
  HiddenPlainTextInputModelBuilder showLockIcon(boolean showLockIcon);

  /**
   * FormattedChangeListener is called when we need to notify the implementation that the state of the view has changed
   */
  HiddenPlainTextInputModelBuilder formattedChangeListener(@Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener);

  /**
   * Callback called when the info icon is clicked
   */
  HiddenPlainTextInputModelBuilder infoClickListener(@Nullable Function0<Unit> infoClickListener);

  /**
   * Callback called when a custom option item is clicked
   */
  HiddenPlainTextInputModelBuilder customOptionClickListener(@Nullable Function0<Unit> customOptionClickListener);

  /**
   * Callback called when the view is focused
   */
  HiddenPlainTextInputModelBuilder focusedListener(@Nullable Function0<Unit> focusedListener);

  /**
   * Callback called when the view is unfocused
   */
  HiddenPlainTextInputModelBuilder unfocusedListener(@Nullable Function0<Unit> unfocusedListener);

  /**
   * @param listener The callback that will run
   */
  HiddenPlainTextInputModelBuilder onBind(OnModelBoundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener);

  /**
   * @param listener The callback that will run
   */
  HiddenPlainTextInputModelBuilder onUnbind(OnModelUnboundListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener);

  /**
   * @param listener The callback that will run
   */
  HiddenPlainTextInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener);

  /**
   * @param listener The callback that will run
   */
  HiddenPlainTextInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HiddenPlainTextInputModel_, HiddenPlainTextInput> listener);
}

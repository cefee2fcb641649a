/*
 * Defines the chainable setters for a UkLabledSwitch list model, each returning the builder so
 * calls can be chained. The title can come from plain text, a string resource, a formatted string
 * resource or a plurals resource. Colours are theme attributes, not colour values, and the other
 * setters cover id, padding, checked state, a click handler, lifecycle and visibility listeners,
 * and span size.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view;

import androidx.annotation.AttrRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface UkLabledSwitchModelBuilder {
  UkLabledSwitchModelBuilder id(@Nullable Number... ids);

  UkLabledSwitchModelBuilder id(long id);

  UkLabledSwitchModelBuilder id(long id1, long id2);

  UkLabledSwitchModelBuilder id(@Nullable CharSequence key);

  UkLabledSwitchModelBuilder id(@Nullable CharSequence key, long id);

  UkLabledSwitchModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  UkLabledSwitchModelBuilder title(@Nullable CharSequence title);

  UkLabledSwitchModelBuilder title(@StringRes int titleRes);

  /**
   * The resource is formatted with formatArgs, like a format string whose placeholders are filled
   * in order.
   */
  UkLabledSwitchModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  /**
   * The quantity picks the plural form, and formatArgs fill that form's placeholders.
   */
  UkLabledSwitchModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs);

  UkLabledSwitchModelBuilder padding(@Nullable ViewSpaces padding);

  UkLabledSwitchModelBuilder titleMaxLines(int titleMaxLines);

  /**
   * Takes a theme attribute id that is resolved to a colour, not a colour value itself.
   */
  UkLabledSwitchModelBuilder textColorAttr(@AttrRes int textColorAttr);

  UkLabledSwitchModelBuilder backgroundColorAttr(@AttrRes int backgroundColorAttr);

  /**
   * Sets the switch's on or off position shown when the model is bound.
   */
  UkLabledSwitchModelBuilder checked(boolean checked);

  UkLabledSwitchModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  UkLabledSwitchModelBuilder onBind(
      OnModelBoundListener<UkLabledSwitchModel_, UkLabledSwitch> onModelBoundListener);

  UkLabledSwitchModelBuilder onUnbind(
      OnModelUnboundListener<UkLabledSwitchModel_, UkLabledSwitch> onModelUnboundListener);

  UkLabledSwitchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkLabledSwitchModel_, UkLabledSwitch> onModelVisibilityStateChangedListener);

  UkLabledSwitchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UkLabledSwitchModel_, UkLabledSwitch> onModelVisibilityChangedListener);

  UkLabledSwitchModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chained setters a caller uses to describe one button list item: theme,
 * capitalisation, enabled state, label text, click handler, lifecycle and visibility listeners, id
 * and span size. Every method returns the builder, so settings can be written as one expression.
 * PrimaryButtonModel_ implements each method and narrows the return type to itself.
 */
package com.zalsavel.design.kit.components.buttons.primary;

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

public interface PrimaryButtonModelBuilder {
  /**
   * Theme is the one required setting: adding the model to a controller without calling this
   * throws.
   */
  PrimaryButtonModelBuilder theme(@NotNull PrimaryButton.Theme theme);
  PrimaryButtonModelBuilder allCaps(boolean allCaps);
  PrimaryButtonModelBuilder enabled(boolean enabled);
  /**
   * All four text forms write the same stored text value, so whichever is called last decides the
   * label.
   */
  PrimaryButtonModelBuilder text(@androidx.annotation.Nullable CharSequence text);
  PrimaryButtonModelBuilder text(@StringRes int textRes);
  PrimaryButtonModelBuilder text(@StringRes int textRes, Object... formatArgs);
  /**
   * The plural form takes a quantity that picks the plural entry, then applies the format
   * arguments.
   */
  PrimaryButtonModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object...
      formatArgs);
  PrimaryButtonModelBuilder clickListener(@Nullable Function0<Unit> clickListener);
  /**
   * Listener setters replace any listener set earlier, and passing null removes it.
   */
  PrimaryButtonModelBuilder onBind(OnModelBoundListener<PrimaryButtonModel_, PrimaryButton> listener);
  PrimaryButtonModelBuilder onUnbind(OnModelUnboundListener<PrimaryButtonModel_, PrimaryButton> listener);
  PrimaryButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PrimaryButtonModel_, PrimaryButton> listener);
  PrimaryButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PrimaryButtonModel_, PrimaryButton> listener);
  /**
   * Each id overload sets the model's identity in a different form, and only the last one called
   * applies.
   */
  PrimaryButtonModelBuilder id(long id);
  PrimaryButtonModelBuilder id(long id1, long id2);
  PrimaryButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  PrimaryButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
  PrimaryButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);
  PrimaryButtonModelBuilder id(@androidx.annotation.Nullable Number... ids);
  PrimaryButtonModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

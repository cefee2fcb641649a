package com.zalsavel.uicomponent.button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link OutlinedButtonModel_}.
 *
 * It provides setters that mirror the methods from {@link EpoxyModel} that return the interface
 * type so calls can be chained.
 */
public interface OutlinedButtonModelBuilder {
  /**
   * @param textAttribute Set the text of the button.
   */
  OutlinedButtonModelBuilder text(@NonNull CharSequence textAttribute);

  /**
   * @param textRes Set the text resource of the button.
   */
  OutlinedButtonModelBuilder text(@StringRes int textRes, Object... formatArgs);

  /**
   * @param textRes Set the text resource of the button.
   */
  OutlinedButtonModelBuilder text(@StringRes int textRes);

  /**
   * @param clickListener Set a click listener on the button.
   */
  OutlinedButtonModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

  /**
   * @param textRes Set the plurals resource of the button text.
   * @param quantity The quantity used to pick the plural form.
   */
  OutlinedButtonModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity,
      Object... formatArgs);

  /**
   * The id overloads return this builder, so an id can be chained with text and the click setter.
   * The id must be stable per item and unique within one controller.
   */
  OutlinedButtonModelBuilder id(long id);

  /**
   * Two longs are combined into one id, for example a section index with an item index.
   */
  OutlinedButtonModelBuilder id(long id1,
      long id2);

  /**
   * A CharSequence key is turned into the numeric model id, so each item in one controller should
   * use its own key.
   */
  OutlinedButtonModelBuilder id(@Nullable CharSequence key);

  /**
   * key1 and all of otherKeys together produce one id.
   */
  OutlinedButtonModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  /**
   * A text key and a number combine into one id, for example the key "row" with 7 for the eighth
   * row.
   */
  OutlinedButtonModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Every number given is folded into one id, in order, for example (3, 7) for item 7 of section
   * 3.
   */
  OutlinedButtonModelBuilder id(@Nullable Number... ids);

  /**
   * Passing null removes any override, so the model's own span size applies again.
   */
  OutlinedButtonModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when this model is bound to a view.
   *
   * @param listener The callback to add. A null value will remove any existing callback.
   */
  OutlinedButtonModelBuilder onBind(
      OnModelBoundListener<OutlinedButtonModel_, OutlinedButton> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   *
   * @param listener The callback to add. A null value will remove any existing callback.
   */
  OutlinedButtonModelBuilder onUnbind(
      OnModelUnboundListener<OutlinedButtonModel_, OutlinedButton> listener);

  /**
   * Add a listener that will be called when the visible part of this model's view changes.
   */
  OutlinedButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OutlinedButtonModel_, OutlinedButton> listener);

  /**
   * Add a listener that will be called when the visibility state of the view for this model changes.
   *
   * For updates about how much of a view is visible, see
   * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   */
  OutlinedButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OutlinedButtonModel_, OutlinedButton> listener);
}

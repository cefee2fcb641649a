/*
 * Declares the chainable setters for one selectable list row, and SelectableItemModel_ implements
 * them. Each method returns the builder, so calls can be strung together; the implementation
 * stores each value and later applies it to a SelectableItem view. Title and description each
 * offer plain text, a string resource, a formatted resource or a plural resource. The
 * implementation will not add the model to a controller unless some form of both was called.
 */
package com.zalsavel.feature.notifications.selection.presentation.view;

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

import org.jetbrains.annotations.Nullable;

public interface SelectableItemModelBuilder {
  /**
   * The id overloads set the model's identity and are passed straight to the matching EpoxyModel
   * id methods. The controller relies on that identity to match this row between rebuilds.
   */
  SelectableItemModelBuilder id(long id);

  SelectableItemModelBuilder id(long id, long id2);

  SelectableItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  SelectableItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  SelectableItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  SelectableItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Bind, unbind and both visibility hooks are each called with the model itself and the
   * SelectableItem it is attached to.
   */
  SelectableItemModelBuilder onBind(
      OnModelBoundListener<SelectableItemModel_, SelectableItem> listener);

  SelectableItemModelBuilder onUnbind(
      OnModelUnboundListener<SelectableItemModel_, SelectableItem> listener);

  SelectableItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableItemModel_, SelectableItem> listener);

  SelectableItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableItemModel_, SelectableItem> listener);

  /**
   * If never called, selectedState and enabledState stay false in the implementation.
   */
  SelectableItemModelBuilder selectedState(boolean selectedState);

  SelectableItemModelBuilder enabledState(boolean enabledState);

  /**
   * Every title overload writes to the same stored text, so the last call wins. Any one of them
   * counts as supplying the required title.
   */
  SelectableItemModelBuilder title(@StringRes int titleStringRes);

  SelectableItemModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

  SelectableItemModelBuilder title(@NonNull CharSequence title);

  /**
   * The quantity picks the plural form and formatArgs fill its placeholders. Both are resolved
   * only at bind time, with the view's Context.
   */
  SelectableItemModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                              Object... formatArgs);

  SelectableItemModelBuilder description(@StringRes int descriptionStringRes);

  SelectableItemModelBuilder description(@StringRes int descriptionStringRes,
                                         Object... descriptionFormatArgs);

  SelectableItemModelBuilder description(@NonNull CharSequence description);

  SelectableItemModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                    Object... formatArgs);

  /**
   * Null is accepted here and is passed to the view unchanged.
   */
  SelectableItemModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * The implementation keeps its own span size at the full row width.
   */
  SelectableItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

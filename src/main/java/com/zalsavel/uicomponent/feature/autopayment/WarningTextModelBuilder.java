/*
 * Chainable setter contract for an Epoxy row that shows warning text, implemented by
 * WarningTextModel_ with each method returning the builder. Text can be given as a literal, a
 * string resource, a formatted string resource, or a plural resource with a quantity. The model
 * stores whichever form was set last and resolves it against a Context when the view is bound.
 */
package com.zalsavel.uicomponent.feature.autopayment;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface WarningTextModelBuilder {
  WarningTextModelBuilder id(long id);

  WarningTextModelBuilder id(long id1, long id2);

  WarningTextModelBuilder id(@Nullable CharSequence key);

  WarningTextModelBuilder id(@Nullable CharSequence key, long id);

  WarningTextModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  WarningTextModelBuilder id(@Nullable Number... ids);

  WarningTextModelBuilder text(@Nullable CharSequence text);

  /**
   * The id is resolved to a string only at bind time, with the view's context.
   */
  WarningTextModelBuilder text(@StringRes int textRes);

  WarningTextModelBuilder text(@StringRes int textRes, Object... formatArgs);

  /**
   * The quantity picks the plural form and formatArgs fill its placeholders. For example, quantity
   * 3 with the argument 3 suits a plural with one number placeholder.
   */
  WarningTextModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  WarningTextModelBuilder onBind(OnModelBoundListener<WarningTextModel_, WarningText> listener);

  WarningTextModelBuilder onUnbind(OnModelUnboundListener<WarningTextModel_, WarningText> listener);

  WarningTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WarningTextModel_, WarningText> listener);

  WarningTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WarningTextModel_, WarningText> listener);

  WarningTextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}

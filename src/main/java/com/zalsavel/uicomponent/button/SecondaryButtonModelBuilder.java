/*
 * Declares the chainable setters used to configure a secondary-button model: ids, bind and
 * visibility listeners, the label and the action-click callback. Each returns the builder, so
 * calls can be chained, and SecondaryButtonModel_ implements every one of them.
 */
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

public interface SecondaryButtonModelBuilder {
    /**
     * The id overloads build the model's identity from numbers, char sequences or both.
     */
    SecondaryButtonModelBuilder id(@Nullable Number... ids);
    SecondaryButtonModelBuilder id(long key);

    SecondaryButtonModelBuilder id(long key1, long key2);
    SecondaryButtonModelBuilder id(@Nullable CharSequence key);

    SecondaryButtonModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);
    SecondaryButtonModelBuilder id(@Nullable CharSequence key, long id);
    SecondaryButtonModelBuilder onBind(OnModelBoundListener<SecondaryButtonModel_, SecondaryButton> onModelBound);
    SecondaryButtonModelBuilder onUnbind(OnModelUnboundListener<SecondaryButtonModel_, SecondaryButton> onModelUnbound);
    SecondaryButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SecondaryButtonModel_, SecondaryButton> onModelVisibilityStateChanged);
    SecondaryButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SecondaryButtonModel_, SecondaryButton> onModelVisibilityChanged);
    /**
     * Calling any one of these four text methods satisfies the required-text check that
     * SecondaryButtonModel_.addTo enforces.
     */
    SecondaryButtonModelBuilder text(@NonNull CharSequence text);
    SecondaryButtonModelBuilder text(@StringRes int stringRes);
    SecondaryButtonModelBuilder text(@StringRes int stringRes, Object... formatArgs);
    SecondaryButtonModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);
    /**
     * Accepts null, which leaves the button without an action callback.
     */
    SecondaryButtonModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> onActionClick);
    SecondaryButtonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

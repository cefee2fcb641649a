/*
 * Declares the chainable setters through which callers configure a caption item for an Epoxy list,
 * and CaptionViewModel_ implements them. Every method returns the builder, so calls can be strung
 * together. The id overloads give the item its identity, the listener setters attach lifecycle and
 * visibility callbacks, and state supplies what the view renders.
 */
package com.zalsavel.design.kit.components.caption;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface CaptionViewModelBuilder {
    CaptionViewModelBuilder id(long id);

    CaptionViewModelBuilder id(long id, long idSuffix);

    CaptionViewModelBuilder id(@Nullable CharSequence key);

    CaptionViewModelBuilder id(@Nullable CharSequence key, long keySuffix);

    CaptionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    CaptionViewModelBuilder id(@Nullable Number... ids);

    CaptionViewModelBuilder onBind(OnModelBoundListener<CaptionViewModel_, CaptionView> onBindListener);

    /**
     * Accepts null, and the model then hands null to the view on bind.
     */
    CaptionViewModelBuilder onInfoClicked(@org.jetbrains.annotations.Nullable Function0<Unit> infoClickListener);

    CaptionViewModelBuilder onUnbind(OnModelUnboundListener<CaptionViewModel_, CaptionView> onUnbindListener);

    CaptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CaptionViewModel_, CaptionView> onVisibilityChangedListener);

    CaptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CaptionViewModel_, CaptionView> onVisibilityStateChangedListener);

    CaptionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the implementing model rejects null here and throws from addTo until this has been
     * called.
     */
    CaptionViewModelBuilder state(@NotNull CaptionViewState state);
}

/*
 * Declares the chainable setters used to configure a plastic card item for an Epoxy list, and
 * PlasticCardViewModel_ implements them. Each method returns the builder for further calls.
 * Besides the id overloads and the lifecycle and visibility listener setters, the only content
 * setting is designUrl.
 */
package com.zalsavel.design.kit.components.card;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface PlasticCardViewModelBuilder {
    PlasticCardViewModelBuilder id(long id);

    PlasticCardViewModelBuilder id(long id, long idSuffix);

    PlasticCardViewModelBuilder id(@Nullable CharSequence key);

    PlasticCardViewModelBuilder id(@Nullable CharSequence key, long keySuffix);

    PlasticCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    PlasticCardViewModelBuilder id(@Nullable Number... ids);

    PlasticCardViewModelBuilder onBind(OnModelBoundListener<PlasticCardViewModel_, PlasticCardView> onBindListener);

    PlasticCardViewModelBuilder onUnbind(OnModelUnboundListener<PlasticCardViewModel_, PlasticCardView> onUnbindListener);

    PlasticCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlasticCardViewModel_, PlasticCardView> onVisibilityChangedListener);

    PlasticCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlasticCardViewModel_, PlasticCardView> onVisibilityStateChangedListener);

    PlasticCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the implementing model rejects null and refuses to be added to a controller until
     * this has been called.
     */
    PlasticCardViewModelBuilder designUrl(@NotNull String designUrl);
}

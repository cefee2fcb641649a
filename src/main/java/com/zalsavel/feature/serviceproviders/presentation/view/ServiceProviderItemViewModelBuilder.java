/*
 * Declares the chainable setters for one service-provider list item: the ServiceProvider to show,
 * an optional click callback, an Epoxy id, bind, unbind and visibility listeners, and a span-size
 * override. Each method returns the builder so calls can be chained, and
 * ServiceProviderItemViewModel_ implements every one of them by returning itself.
 */
package com.zalsavel.feature.serviceproviders.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.ServiceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceProviderItemViewModelBuilder {
    /**
     * Required: the implementing model throws on null here, and throws from addTo if this was
     * never called.
     */
    ServiceProviderItemViewModelBuilder serviceProvider(@NotNull ServiceProvider serviceProvider);

    /**
     * Null is allowed and leaves the item without a click callback; the callback receives the
     * ServiceProvider and returns Unit, so a Kotlin lambda can be passed directly.
     */
    ServiceProviderItemViewModelBuilder clickListener(@Nullable Function1<? super ServiceProvider, Unit> clickListener);

    /**
     * Each id overload sets the same single model identity that Epoxy uses to match items across
     * list updates, so it should differ between items shown by one controller.
     */
    ServiceProviderItemViewModelBuilder id(long id);

    ServiceProviderItemViewModelBuilder id(long id, long id2);

    ServiceProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ServiceProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ServiceProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    ServiceProviderItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Listener setters take callbacks typed to the concrete model and view, so a callback gets the
     * model and the ServiceProviderItemView without casting.
     */
    ServiceProviderItemViewModelBuilder onBind(
            OnModelBoundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onModelBoundListener
    );

    ServiceProviderItemViewModelBuilder onUnbind(
            OnModelUnboundListener<ServiceProviderItemViewModel_, ServiceProviderItemView> onModelUnboundListener
    );

    ServiceProviderItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView>
                    onModelVisibilityStateChangedListener
    );

    ServiceProviderItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ServiceProviderItemViewModel_, ServiceProviderItemView>
                    onModelVisibilityChangedListener
    );

    /**
     * @param spanSizeOverride A callback that will return the number of spans this view should take
     * up in a GridLayoutManager, or null to use the default value.
     * See {@link EpoxyModel#getSpanSize(int, int, int)}
     */
    ServiceProviderItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chainable setters for a list-row model of a PrivacyProductsHeaderView: ids, the
 * header state, two click callbacks, lifecycle and visibility listeners, and a span-size callback.
 * PrivacyProductsHeaderViewModel_ implements every method, narrows each return type to itself and
 * returns the same instance. Calls can therefore be strung together before the model is handed to
 * a controller.
 */
package com.zalsavel.uicomponent.privacy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PrivacyProductsHeaderViewModelBuilder {

    /**
     * The six id overloads each set the model's identity through the base model's id handling; the
     * implementation forwards all of them unchanged and returns itself.
     */
    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence charSequence);
    PrivacyProductsHeaderViewModelBuilder id(long nameHashCode, long nameKeyHashCode);
    PrivacyProductsHeaderViewModelBuilder id(@Nullable Number... objArr);
    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence charSequence, long modelId);
    PrivacyProductsHeaderViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);
    PrivacyProductsHeaderViewModelBuilder id(long id);
    /**
     * The bound, unbound and visibility listeners are typed with the concrete model and view, so
     * the callbacks receive them without casts.
     */
    PrivacyProductsHeaderViewModelBuilder onBind(OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);
    PrivacyProductsHeaderViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> onActionClick);
    PrivacyProductsHeaderViewModelBuilder onUnbind(OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);
    PrivacyProductsHeaderViewModelBuilder onHeaderClick(@org.jetbrains.annotations.Nullable Function0<Unit> onHeaderClick);
    /**
     * A null state is accepted, and null is also what the implementation's reset restores.
     */
    PrivacyProductsHeaderViewModelBuilder state(@org.jetbrains.annotations.Nullable ProductsHeaderViewState state);
    PrivacyProductsHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);
    PrivacyProductsHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener);
    PrivacyProductsHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

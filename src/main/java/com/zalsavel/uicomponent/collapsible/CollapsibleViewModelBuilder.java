/*
 * Declares the chained setters used to configure a collapsible list row, each returning the
 * builder so calls can follow one another. CollapsibleViewModel_ in this package implements it.
 * The id methods set the row's identity. The other methods set the expanded flag, the click
 * callback, the label, lifecycle and visibility listeners, and grid span sizing.
 */
package com.zalsavel.uicomponent.collapsible;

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
 * Builder for the Epoxy model that backs {@link CollapsibleView}.
 */
public interface CollapsibleViewModelBuilder {

    /**
     * Every id overload sets the single identity Epoxy uses to match this row across list updates;
     * the variants only differ in how that key is given.
     */
    CollapsibleViewModelBuilder id(long id);

    CollapsibleViewModelBuilder id(long id1, long id2);

    CollapsibleViewModelBuilder id(@Nullable CharSequence key);

    CollapsibleViewModelBuilder id(@Nullable CharSequence key, long idSuffix);

    CollapsibleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CollapsibleViewModelBuilder id(@Nullable Number... ids);

    CollapsibleViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> onClick);

    CollapsibleViewModelBuilder expanded(boolean expanded);

    /**
     * The four text forms are alternatives: a literal, a string resource, a formatted resource or
     * a plural resource. Calling any one of them satisfies the label requirement checked when the
     * model is added.
     */
    CollapsibleViewModelBuilder text(@NonNull CharSequence text);

    CollapsibleViewModelBuilder text(@StringRes int stringRes);

    CollapsibleViewModelBuilder text(@StringRes int stringRes, Object... formatArgs);

    CollapsibleViewModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CollapsibleViewModelBuilder onBind(OnModelBoundListener<CollapsibleViewModel_, CollapsibleView> listener);

    CollapsibleViewModelBuilder onUnbind(OnModelUnboundListener<CollapsibleViewModel_, CollapsibleView> listener);

    CollapsibleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollapsibleViewModel_, CollapsibleView> listener);

    CollapsibleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollapsibleViewModel_, CollapsibleView> listener);

    CollapsibleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

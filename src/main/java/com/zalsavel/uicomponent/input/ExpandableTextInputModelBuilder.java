/*
 * Builder contract for an Epoxy model that shows an ExpandableTextInput. Every method returns the
 * builder so calls can be chained: id overloads, focus flags, the view state, span sizing, three
 * Kotlin callbacks and the bind, unbind and visibility listeners.
 */
package com.zalsavel.uicomponent.input;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExpandableTextInputModelBuilder {
    ExpandableTextInputModelBuilder id(long id);

    ExpandableTextInputModelBuilder id(long key1, long key2);

    ExpandableTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ExpandableTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s);

    ExpandableTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Key overloads that mirror the id setters of Epoxy's base model.
     */
    ExpandableTextInputModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ExpandableTextInputModelBuilder focusable(boolean focusable);

    ExpandableTextInputModelBuilder focusableInTouchMode(boolean focusableInTouchMode);

    /**
     * The state parameter is annotated NotNull, while every callback parameter below is Nullable.
     */
    ExpandableTextInputModelBuilder state(@NotNull ExpandableTextInputViewState state);

    ExpandableTextInputModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback receives a String and a Boolean.
     */
    ExpandableTextInputModelBuilder formattedChangeListener(@Nullable Function2<? super String, ? super Boolean, Unit> changeListener);

    ExpandableTextInputModelBuilder expandCollapseListener(@Nullable Function0<Unit> expandCollapseListener);

    /**
     * The callback receives a String and an Integer.
     */
    ExpandableTextInputModelBuilder selectOptionListener(@Nullable Function2<? super String, ? super Integer, Unit> selectOptionListener);

    /**
     * The lifecycle listeners are typed on ExpandableTextInputModel_ and ExpandableTextInput, so
     * they receive the concrete model and view.
     */
    ExpandableTextInputModelBuilder onBind(OnModelBoundListener<ExpandableTextInputModel_, ExpandableTextInput> onModelBoundListener);

    ExpandableTextInputModelBuilder onUnbind(OnModelUnboundListener<ExpandableTextInputModel_, ExpandableTextInput> onModelUnboundListener);

    ExpandableTextInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpandableTextInputModel_, ExpandableTextInput> onModelVisibilityStateChangedListener);

    ExpandableTextInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpandableTextInputModel_, ExpandableTextInput> onModelVisibilityChangedListener);
}

/*
 * Declares the chainable configuration calls for a text input model: colours given as attribute or
 * colour resources, focus flags, a state, Kotlin function callbacks, Epoxy ids, span size and
 * lifecycle listeners. Every method returns the builder, so calls can be chained in one
 * expression.
 */
package com.zalsavel.uicomponent.input;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;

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

public interface TextInputModelBuilder {

    TextInputModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TextInputModelBuilder errorColorAttr(@AttrRes int errorColorAttr);

    TextInputModelBuilder hintColorAttr(@AttrRes int hintColorAttr);

    TextInputModelBuilder textColor(@ColorRes int textColor);

    TextInputModelBuilder textColorAttr(@AttrRes int textColorAttr);

    TextInputModelBuilder iconTintColorAttr(@AttrRes int iconTintColorAttr);

    TextInputModelBuilder underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttr);

    TextInputModelBuilder underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttr);

    TextInputModelBuilder focusable(boolean focusable);

    TextInputModelBuilder focusableInTouchMode(boolean focusableInTouchMode);

    TextInputModelBuilder state(@NotNull TextInputViewState state);

    /**
     * formattedChangeListener and extractedChangeListener share one shape: a function of a String
     * and a Boolean that returns Unit.
     */
    TextInputModelBuilder formattedChangeListener(
            @Nullable Function2<? super String, ? super java.lang.Boolean, Unit> formattedChangeListener);

    TextInputModelBuilder extractedChangeListener(
            @Nullable Function2<? super String, ? super java.lang.Boolean, Unit> extractedChangeListener);

    TextInputModelBuilder infoClickListener(@Nullable Function0<Unit> infoClickListener);

    TextInputModelBuilder unfocusedListener(@Nullable Function0<Unit> unfocusedListener);

    TextInputModelBuilder focusedListener(@Nullable Function0<Unit> focusedListener);

    /**
     * keyboardDoneListener, like the other no-argument callbacks here, is a Kotlin Function0 that
     * returns Unit and may be null.
     */
    TextInputModelBuilder keyboardDoneListener(@Nullable Function0<Unit> keyboardDoneListener);

    TextInputModelBuilder customOptionClickListener(@Nullable Function0<Unit> customOptionClickListener);

    /**
     * The id overloads let callers key the model by numbers, by strings or by both.
     */
    TextInputModelBuilder id(@Nullable Number... ids);

    TextInputModelBuilder id(long id);

    TextInputModelBuilder id(long id1, long id2);

    TextInputModelBuilder id(@Nullable CharSequence key);

    TextInputModelBuilder id(@Nullable CharSequence key, long id);

    TextInputModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /**
     * The lifecycle listeners are typed to TextInputModel_ and TextInput, so each callback
     * receives a model and a view of those types.
     */
    TextInputModelBuilder onBind(
            OnModelBoundListener<TextInputModel_, TextInput> onModelBoundListener);

    TextInputModelBuilder onUnbind(
            OnModelUnboundListener<TextInputModel_, TextInput> onModelUnboundListener);

    TextInputModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextInputModel_, TextInput>
                    onModelVisibilityStateChangedListener);

    TextInputModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TextInputModel_, TextInput>
                    onModelVisibilityChangedListener);
}

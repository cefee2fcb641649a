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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable builder for TransliteratedTextInputModel_, where every setter returns the builder. It
 * offers the same options as the plain text input model. It adds
 * transliteratedFormattedChangeListener, whose callback takes a single String.
 */
public interface TransliteratedTextInputModelBuilder {

    /**
     * Epoxy matches models between builds by id. Use one id form per item and keep the value
     * stable from build to build.
     */
    TransliteratedTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Numeric id; two models with the same id in one build clash in Epoxy's diff.
     */
    TransliteratedTextInputModelBuilder id(long id);

    /**
     * Combines two numbers into one id, for items keyed by a pair of values.
     */
    TransliteratedTextInputModelBuilder id(long id1, long id2);

    /**
     * String key form; equal keys give equal ids.
     */
    TransliteratedTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Derives the id from all the numbers given, in order.
     */
    TransliteratedTextInputModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

    /**
     * Combines a string key with a number, for example a section name and a row index.
     */
    TransliteratedTextInputModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * state of rendered view
     * 
     * @param state State of rendered TextInput
     */
    TransliteratedTextInputModelBuilder state(
            @NotNull TextInputViewState state);

    /**
     * @param formattedChangeListener Callback invoked after user set some value
     */
    TransliteratedTextInputModelBuilder formattedChangeListener(
            @Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener);

    /**
     * @param infoClickListener Callback invoked after user clicked on info icon
     */
    TransliteratedTextInputModelBuilder infoClickListener(
            @Nullable Function0<Unit> infoClickListener);

    /**
     * @param customOptionClickListener Callback invoked when custom option action was clicked.
     */
    TransliteratedTextInputModelBuilder customOptionClickListener(
            @Nullable Function0<Unit> customOptionClickListener);

    /**
     * @param unfocusedListener Callback invoked on focus lost
     */
    TransliteratedTextInputModelBuilder unfocusedListener(
            @Nullable Function0<Unit> unfocusedListener);

    /**
     * @param focusedListener Callback invoked on focus gained
     */
    TransliteratedTextInputModelBuilder focusedListener(
            @Nullable Function0<Unit> focusedListener);

    /**
     * @param keyboardDoneListener Callback invoked on Done button from keyboard
     */
    TransliteratedTextInputModelBuilder keyboardDoneListener(
            @Nullable Function0<Unit> keyboardDoneListener);

    /**
     * @param errorColorAttrRes The color that will be used if there is an error
     */
    TransliteratedTextInputModelBuilder errorColorAttr(@AttrRes int errorColorAttrRes);

    /**
     * @param hintColorAttrRes A new color for hint
     */
    TransliteratedTextInputModelBuilder hintColorAttr(@AttrRes int hintColorAttrRes);

    /**
     * @param textColorRes The color of text itself
     */
    TransliteratedTextInputModelBuilder textColor(@ColorRes int textColorRes);

    /**
     * @param textColorAttrRes The attribute that will contain the color of text
     */
    TransliteratedTextInputModelBuilder textColorAttr(@AttrRes int textColorAttrRes);

    /**
     * @param iconTintColorAttrRes Color to tint the icon
     */
    TransliteratedTextInputModelBuilder iconTintColorAttr(@AttrRes int iconTintColorAttrRes);

    /**
     * @param underlineDefaultColorAttrRes The color that will be used at default state
     */
    TransliteratedTextInputModelBuilder underlineDefaultColorAttr(@AttrRes int underlineDefaultColorAttrRes);

    /**
     * @param underlineFocusedColorAttrRes The color that will be used at focused state
     */
    TransliteratedTextInputModelBuilder underlineFocusedColorAttr(@AttrRes int underlineFocusedColorAttrRes);

    /**
     * Plain flag for keyboard focus. It is independent of the color and listener settings.
     */
    TransliteratedTextInputModelBuilder focusable(boolean focusable);

    /**
     * On an Android View, turning touch-mode focus on also makes the view focusable.
     */
    TransliteratedTextInputModelBuilder focusableInTouchMode(boolean focusableInTouchMode);

    /**
     * @param transliteratedFormattedChangeListener Callback invoked after user set some value in
     * transliterated layout
     */
    TransliteratedTextInputModelBuilder transliteratedFormattedChangeListener(
            @Nullable Function1<? super String, Unit> transliteratedFormattedChangeListener);

    /**
     * @param listener Listener notified when the view is bound.
     */
    TransliteratedTextInputModelBuilder onBind(
            OnModelBoundListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener);

    /**
     * @param listener Listener notified when the view is unbound.
     */
    TransliteratedTextInputModelBuilder onUnbind(
            OnModelUnboundListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener);

    /**
     * @param listener Listener notified of visibility state changes.
     */
    TransliteratedTextInputModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener);

    /**
     * @param listener Listener notified of visibility changes.
     */
    TransliteratedTextInputModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TransliteratedTextInputModel_, TransliteratedTextInput> listener);

    /**
     * @param spanSizeCallback A callback to configure how many spans this model uses.
     */
    TransliteratedTextInputModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

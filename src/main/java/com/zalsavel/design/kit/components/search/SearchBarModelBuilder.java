package com.zalsavel.design.kit.components.search;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder Interface
 */
public interface SearchBarModelBuilder {

    /**
     * Are we editing the query?
     *
     * @param editing Boolean
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder editing(boolean editing);

    /**
     * Hint Attribute
     *
     * @param hintRes hintRes
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder hint(@StringRes int hintRes);

    /**
     * Hint Attribute
     *
     * @param hintRes hintRes
     * @param formatArgs formatArgs
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder hint(@StringRes int hintRes, Object... formatArgs);

    /**
     * Hint Attribute
     *
     * @param hint hint
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder hint(@NotNull TextResource hint);

    /**
     * Hint Attribute
     *
     * @param hint hint
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder hint(@Nullable CharSequence hint);

    /**
     * Hint Attribute
     *
     * @param pluralRes pluralRes
     * @param pluralCount pluralCount
     * @param formatArgs formatArgs
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder hintQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs);

    /**
     * Query Attribute
     *
     * @param queryRes queryRes
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder query(@StringRes int queryRes);

    /**
     * Query Attribute
     *
     * @param queryRes queryRes
     * @param formatArgs formatArgs
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder query(@StringRes int queryRes, Object... formatArgs);

    /**
     * Query Attribute
     *
     * @param query query
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder query(@NotNull TextResource query);

    /**
     * Query Attribute
     *
     * @param query query
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder query(@Nullable CharSequence query);

    /**
     * Query Attribute
     *
     * @param pluralRes pluralRes
     * @param pluralCount pluralCount
     * @param formatArgs formatArgs
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder queryQuantityRes(@PluralsRes int pluralRes, int pluralCount, Object... formatArgs);

    /**
     * A listener for text changes.
     *
     * @param listener Function1<String, Unit>
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder onTextChangeListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> listener);

    /**
     * Maximum number of characters allowed.
     *
     * @param maxLength maxLength
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder maxLength(int maxLength);

    /**
     * TextGravity.
     *
     * @param textGravity textGravity
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder textGravity(@NotNull SearchBar.TextGravity textGravity);

    /**
     * Palette Attribute
     *
     * @param palette palette
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder palette(@NotNull SearchBar.Palette palette);

    /**
     * id
     *
     * @param id id
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(long id);

    /**
     * id
     *
     * @param id1 id1
     * @param id2 id2
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(long id1, long id2);

    /**
     * id
     *
     * @param key key
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(@Nullable CharSequence key);

    /**
     * id
     *
     * @param key key
     * @param id id
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * id
     *
     * @param key key
     * @param otherKeys otherKeys
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * id
     *
     * @param ids ids
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder id(@Nullable Number... ids);

    /**
     * onVisibilityChanged
     *
     * @param listener listener
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchBarModel_, SearchBar> listener);

    /**
     * onVisibilityStateChanged
     *
     * @param listener listener
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchBarModel_, SearchBar> listener);

    /**
     * onBind
     *
     * @param listener listener
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder onBind(
            OnModelBoundListener<SearchBarModel_, SearchBar> listener);

    /**
     * onUnbind
     *
     * @param listener listener
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder onUnbind(
            OnModelUnboundListener<SearchBarModel_, SearchBar> listener);

    /**
     * spanSizeOverride
     *
     * @param spanSizeCallback spanSizeCallback
     * @return SearchBarModelBuilder
     */
    SearchBarModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

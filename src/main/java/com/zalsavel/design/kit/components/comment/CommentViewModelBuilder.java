package com.zalsavel.design.kit.components.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.entity.ViewSpaces;

/**
 * Fluent setters for a comment row. Every call returns the builder, so calls can be chained. One
 * of the title overloads must be called before the model is added; otherwise adding fails with
 * IllegalStateException.
 */
public interface CommentViewModelBuilder {
    /**
     * The id overloads set the key used to match this row across rebuilds, so use a value that
     * stays the same for the same comment.
     */
    CommentViewModelBuilder id(@Nullable CharSequence key);

    CommentViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    CommentViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CommentViewModelBuilder id(long id);

    CommentViewModelBuilder id(long id1, long id2);

    CommentViewModelBuilder id(@Nullable Number... ids);

    CommentViewModelBuilder onBind(
            OnModelBoundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onUnbind(
            OnModelUnboundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> listener);

    /**
     * Passing null keeps the default span size, which is always the full span count.
     */
    CommentViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param viewSpaces {@link ViewSpaces} margins of the view
     */
    CommentViewModelBuilder margins(@org.jetbrains.annotations.Nullable ViewSpaces viewSpaces);

    /**
     * @param param whether the title may use an unlimited number of lines
     */
    CommentViewModelBuilder unlimitedLines(boolean param);

    /**
     * @param charSequence CharSequence for the text of the title
     */
    CommentViewModelBuilder title(@NonNull CharSequence charSequence);

    /**
     * @param res StringRes for the text of the title
     */
    CommentViewModelBuilder title(@StringRes int res);

    /**
     * @param res StringRes for the text of the title
     */
    CommentViewModelBuilder title(@StringRes int res, Object... formatArgs);

    /**
     * @param res PluralsRes for the text of the title
     */
    CommentViewModelBuilder titleQuantityRes(@PluralsRes int res,
            int quantity, Object... formatArgs);
}

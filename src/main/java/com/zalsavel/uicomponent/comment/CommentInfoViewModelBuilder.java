package com.zalsavel.uicomponent.comment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for a comment-info row. Every setter returns the builder, so calls can be chained. state
 * has no default, and the model must receive one before it is added to a controller.
 */
public interface CommentInfoViewModelBuilder {

    CommentInfoViewModelBuilder id(long id);

    CommentInfoViewModelBuilder id(long id, long id2);

    CommentInfoViewModelBuilder id(@Nullable CharSequence key);

    CommentInfoViewModelBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * The first key and all extra keys together make up the id. Any of them may be null.
     */
    CommentInfoViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    CommentInfoViewModelBuilder id(@Nullable Number... ids);

    /**
     * Register a listener to invoke when this model gets bound to a view. The parameters are the
     * model, its bound view, and the position in the adapter.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    CommentInfoViewModelBuilder onBind(
            OnModelBoundListener<CommentInfoViewModel_, CommentInfoView> listener);

    /**
     * Register a listener to invoke when this model gets unbound from a view. The parameters are the
     * model and its bound view.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    CommentInfoViewModelBuilder onUnbind(
            OnModelUnboundListener<CommentInfoViewModel_, CommentInfoView> listener);

    /**
     * Register a listener to invoke whenever a visibility state of this model changes. The
     * parameters are the model, its bound view, and the state that changed.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    CommentInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentInfoViewModel_, CommentInfoView> listener);

    /**
     * Register a listener to invoke when this model is visible.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    CommentInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentInfoViewModel_, CommentInfoView> listener);

    /**
     * With a null callback the model decides its own span size.
     */
    CommentInfoViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This is the only required attribute. Passing null fails immediately instead of failing later
     * at bind time.
     */
    CommentInfoViewModelBuilder state(
            @NotNull CommentInfoViewState state);
}

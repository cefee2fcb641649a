package com.zalsavel.feature.smsinfo.activation.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate Epoxy models from {@link com.zalsavel.feature.smsinfo.activation.presentation.view.CardInfoView}.
 */
public interface CardInfoViewModelBuilder {

    /**
     * @param id
     * The model id.
     */
    CardInfoViewModelBuilder id(long id);

    /**
     * @param key
     * The key is used as a part of generated id (hash of the whole key).
     */
    CardInfoViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param ids
     * The values the model id is built from.
     */
    CardInfoViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * @param key1
     * The key is used as a part of a generated id (first part).
     */
    CardInfoViewModelBuilder id(long key1, long key2);

    /**
     * @param key1
     * The key is used as a part of the generated id (first part).
     * @param key2
     * The key is used as a part of the generated id (second part).
     */
    CardInfoViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    /**
     * @param key1
     * The key is used as a part of the generated id (first part).
     * @param key2
     * The key is used as a part of the generated id (second part).
     */
    CardInfoViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    /**
     * @param imageUrl
     * The url of the card image.
     */
    CardInfoViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

    /**
     * @param imagePlaceholder
     * The placeholder passed to the view.
     */
    CardInfoViewModelBuilder imagePlaceholder(int imagePlaceholder);

    /**
     * @param name
     * The card name shown by the view.
     */
    CardInfoViewModelBuilder name(@NonNull CharSequence name);

    /**
     * @param stringRes
     * The string resource of the card name.
     */
    CardInfoViewModelBuilder name(@StringRes int stringRes);

    /**
     * @param stringRes
     * The string resource of the card name.
     */
    CardInfoViewModelBuilder name(@StringRes int stringRes, Object... formatArgs);

    /**
     * @param pluralRes
     * The plurals resource of the card name.
     */
    CardInfoViewModelBuilder nameQuantityRes(@PluralsRes int pluralRes, int count, Object... formatArgs);

    /**
     * Set a callback to be executed when this model is bound to a view. To remove a listener
     * pass a null value to this method.
     */
    CardInfoViewModelBuilder onBind(
            OnModelBoundListener<CardInfoViewModel_, CardInfoView> listener
    );

    /**
     * Set a callback to be executed when this model is unbound from a view. To remove a
     * listener pass a null value to this method.
     */
    CardInfoViewModelBuilder onUnbind(
            OnModelUnboundListener<CardInfoViewModel_, CardInfoView> listener
    );

    /**
     * Set a callback to be executed any time a model's visibility state changes.
     * To remove a listener pass a null value to this method.
     */
    CardInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardInfoViewModel_, CardInfoView> listener
    );

    /**
     * Set a callback to be executed any time a model's visible area changes.
     * To remove a listener pass a null value to this method.
     */
    CardInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardInfoViewModel_, CardInfoView> listener
    );

    /**
     * Set a callback that dynamically determines how many spans in the grid a model takes up.
     *
     * @param callback
     * A callback that returns how many spans out of the total num views should be applied to this
     * model.
     */
    CardInfoViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}

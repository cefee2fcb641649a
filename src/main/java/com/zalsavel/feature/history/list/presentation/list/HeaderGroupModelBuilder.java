/*
 * Declares the fluent setup calls for a header group list model. Each call returns the builder
 * itself, so ids, layout, listeners and span size can be chained in one expression.
 * HeaderGroupModel_ implements it and returns its own type from each call. Because it extends
 * Epoxy's ModelCollector, the builder can also be used wherever a ModelCollector is expected.
 */
package com.zalsavel.feature.history.list.presentation.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderGroupModelBuilder extends ModelCollector {

    /**
     * A single numeric id sets the model's stable identity, which Epoxy uses to match this model
     * across list rebuilds.
     */
    HeaderGroupModelBuilder id(long id);

    /**
     * Two numbers are passed on to the model's id(long, long), which derives one id from both.
     */
    HeaderGroupModelBuilder id(long id, long id2);

    HeaderGroupModelBuilder id(@Nullable CharSequence key);

    HeaderGroupModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The key plus any number of further keys together form the id, so models that share a first
     * key can still be told apart.
     */
    HeaderGroupModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    HeaderGroupModelBuilder id(@Nullable Number... ids);

    HeaderGroupModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bind listener is held by HeaderGroupModel_ and called after each bind with the model,
     * its group holder and the adapter position.
     */
    HeaderGroupModelBuilder onBind(OnModelBoundListener<HeaderGroupModel_, ModelGroupHolder> listener);

    HeaderGroupModelBuilder onUnbind(OnModelUnboundListener<HeaderGroupModel_, ModelGroupHolder> listener);

    HeaderGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderGroupModel_, ModelGroupHolder> listener);

    HeaderGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderGroupModel_, ModelGroupHolder> listener);

    /**
     * Asks Epoxy to save and restore this group's view state when it is recycled.
     */
    HeaderGroupModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

    /**
     * A null callback is accepted, as the annotation shows.
     */
    HeaderGroupModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

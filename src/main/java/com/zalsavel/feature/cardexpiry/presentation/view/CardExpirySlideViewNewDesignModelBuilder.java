/*
 * Declares chainable setters for a list-item model of CardExpirySlideViewNewDesign, and each
 * setter stores one input or listener and returns the builder so calls can be joined. Its members
 * match CardExpirySlideViewModelBuilder one for one, with the same expiry message, reissue and
 * reject callbacks, the four lifecycle listeners, six id overloads and a span size override. Here
 * the types are CardExpirySlideViewNewDesign and CardExpirySlideViewNewDesignModel_, so every
 * listener receives that model and view. Code that builds either slide can therefore make the same
 * chain of calls and differ only in which model it starts from.
 */
package com.zalsavel.feature.cardexpiry.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface CardExpirySlideViewNewDesignModelBuilder {

    CardExpirySlideViewNewDesignModelBuilder expiryMessage(@Nullable String expiryMessage);

    CardExpirySlideViewNewDesignModelBuilder onReissueClick(@Nullable Function0<Unit> onReissueClick);

    CardExpirySlideViewNewDesignModelBuilder onRejectClick(@Nullable Function0<Unit> onRejectClick);

    /**
     * The listener generics tie callbacks to this model and view pair, so a listener written for
     * the other slide model does not compile here.
     */
    CardExpirySlideViewNewDesignModelBuilder onBind(OnModelBoundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> listener);

    CardExpirySlideViewNewDesignModelBuilder onUnbind(OnModelUnboundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> listener);

    CardExpirySlideViewNewDesignModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onVisibilityStateChanged);

    CardExpirySlideViewNewDesignModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onVisibilityChanged);

    /**
     * These overloads give the model its identity across list rebuilds from a CharSequence key,
     * several keys, numbers, or one or two longs.
     */
    CardExpirySlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CardExpirySlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CardExpirySlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CardExpirySlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CardExpirySlideViewNewDesignModelBuilder id(long id);

    CardExpirySlideViewNewDesignModelBuilder id(long id1, long id2);

    CardExpirySlideViewNewDesignModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

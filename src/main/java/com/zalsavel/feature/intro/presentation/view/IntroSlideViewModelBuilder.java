/*
 * Declares the chainable setters a caller uses to configure one intro slide list item before
 * adding it. Each returns the builder so calls can be strung together, and the implementing model
 * stores the values and applies them to the view when it is bound.
 */
package com.zalsavel.feature.intro.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

 public interface IntroSlideViewModelBuilder {

    /**
     * The id overloads set the item's identity from a long, a pair of values, text or several
     * numbers.
     */
    IntroSlideViewModelBuilder id(long id) ;

    IntroSlideViewModelBuilder id(long id, long id2) ;

    IntroSlideViewModelBuilder id(@Nullable CharSequence id) ;

    IntroSlideViewModelBuilder id(@Nullable CharSequence id, long id2) ;

    IntroSlideViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence ... ids) ;

    IntroSlideViewModelBuilder id(@Nullable Number... ids) ;

    IntroSlideViewModelBuilder image(@DrawableRes int image) ;

    IntroSlideViewModelBuilder onBind(
            OnModelBoundListener<IntroSlideViewModel_, IntroSlideView> listener)
            ;

    /**
     * Takes a listener that receives a String. Null is allowed here.
     */
    IntroSlideViewModelBuilder onTextLinkClickListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onTextLinkClickListener);

    IntroSlideViewModelBuilder onUnbind(
            OnModelUnboundListener<IntroSlideViewModel_, IntroSlideView> listener)
            ;

    IntroSlideViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<IntroSlideViewModel_, IntroSlideView> listener)
            ;

    IntroSlideViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IntroSlideViewModel_, IntroSlideView> listener)
            ;

    /**
     * The implementing model rejects null here and refuses to be added to a controller until this
     * value has been set.
     */
    IntroSlideViewModelBuilder sizesAndDescription(@NotNull Triple<Integer, Integer, Integer> sizesAndDescription);

    /**
     * Passes the callback through to the base model.
     */
    IntroSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    IntroSlideViewModelBuilder title(@StringRes int title);
}

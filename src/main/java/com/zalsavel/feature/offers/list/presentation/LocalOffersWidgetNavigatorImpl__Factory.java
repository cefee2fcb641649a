/*
 * Creates a LocalOffersWidgetNavigatorImpl from four objects resolved in the requesting scope: a
 * FragmentActivity, an OfferNavigator, a CardRefinanceAnalyticsSender and a
 * CardRefinanceNavigator. They are passed to the constructor in that order. All scope and
 * singleton flags are false.
 */
package com.zalsavel.feature.offers.list.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.cardrefinance.CardRefinanceNavigator;
import com.zalsavel.app.offers.OfferNavigator;
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.presentation.LocalOffersWidgetNavigatorImpl}.
 */
public final class LocalOffersWidgetNavigatorImpl__Factory implements Factory<LocalOffersWidgetNavigatorImpl> {
    public LocalOffersWidgetNavigatorImpl__Factory() {
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public LocalOffersWidgetNavigatorImpl createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The navigator can only be created from a scope that can resolve a FragmentActivity. A
        // scope that has no activity binding cannot build it.
        FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
        OfferNavigator offerNavigator = targetScope.getInstance(OfferNavigator.class);
        CardRefinanceAnalyticsSender cardRefinanceAnalyticsSender = targetScope.getInstance(CardRefinanceAnalyticsSender.class);
        CardRefinanceNavigator cardRefinanceNavigator = targetScope.getInstance(CardRefinanceNavigator.class);
        // The analytics sender comes before the refinance navigator in the constructor, which is a
        // different order from the lookups. Swapping arguments here would not compile, because the
        // types differ.
        LocalOffersWidgetNavigatorImpl localOffersWidgetNavigatorImpl = new LocalOffersWidgetNavigatorImpl(activity, offerNavigator, cardRefinanceAnalyticsSender, cardRefinanceNavigator);
        return localOffersWidgetNavigatorImpl;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}

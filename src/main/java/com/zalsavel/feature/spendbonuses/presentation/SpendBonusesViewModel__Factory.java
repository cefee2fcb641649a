/*
 * Creates SpendBonusesViewModel through Toothpick by resolving ten dependencies from the caller's
 * scope: five interactors, the SpendBonusesFragmentArgs, the LocalSpendBonusesNavigator, a
 * ResourceReader, the Features toggles and an analytics handler. getTargetScope returns its input,
 * so all ten come from the same scope chain, and the five flag methods all report false.
 */
package com.zalsavel.feature.spendbonuses.presentation;

import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor;
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor;
import com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandler;
import com.zalsavel.feature.spendbonuses.domain.GetCardInfoInteractor;
import com.zalsavel.feature.spendbonuses.domain.GetCompensationTransactionsInteractor;
import com.zalsavel.feature.spendbonuses.domain.GetSpendBonusesSlidesInteractor;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class SpendBonusesViewModel__Factory implements Factory<SpendBonusesViewModel> {
  @Override public SpendBonusesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SpendBonusesFragmentArgs is fetched from the scope like the services, so the view model gets
    // whatever the scope binds for that type. The constructor takes these ten values positionally
    // in exactly this order, so adding a dependency means changing both lists together.
    return new SpendBonusesViewModel(
        (GetSpendBonusesSlidesInteractor) targetScope.getInstance(GetSpendBonusesSlidesInteractor.class),(GetCardInfoInteractor) targetScope.getInstance(GetCardInfoInteractor.class),(GetCompensationTransactionsInteractor) targetScope.getInstance(GetCompensationTransactionsInteractor.class),(GetLoyaltyAccumulationsInteractor) targetScope.getInstance(GetLoyaltyAccumulationsInteractor.class),(GetLoyaltyInfoInteractor) targetScope.getInstance(GetLoyaltyInfoInteractor.class),(SpendBonusesFragmentArgs) targetScope.getInstance(SpendBonusesFragmentArgs.class),(LocalSpendBonusesNavigator) targetScope.getInstance(LocalSpendBonusesNavigator.class),(ResourceReader) targetScope.getInstance(ResourceReader.class),(Features) targetScope.getInstance(Features.class),(LoyaltySpendBonusesAnalyticsHandler) targetScope.getInstance(LoyaltySpendBonusesAnalyticsHandler.class));
  }

  /**
   * Returning the incoming scope means no other scope is chosen for this object's dependencies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all report false: Toothpick sees no releasable, scope, singleton or
   * provides-style annotation for this view model.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

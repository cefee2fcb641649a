/*
 * Builds LoyaltyViewModel instances for the Toothpick injector. createInstance asks the scope
 * returned by getTargetScope, which is simply the scope passed in, for each of the fourteen
 * constructor dependencies and passes them straight to the constructor. The flag methods all
 * report false, so this factory asks for no scope, singleton or releasable handling of the view
 * model it creates.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.analytics.LoyaltyProgramAnalyticsHandler;
import com.zalsavel.feature.loyalty.domain.GetBonusBalanceLoyaltyInteractor;
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor;
import com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor;
import com.zalsavel.feature.loyalty.domain.GetNewPartnerProgramsInteractor;
import com.zalsavel.feature.loyalty.domain.IsAccruedLastMonthCashbackInteractor;
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyIntroRequiredInteractor;
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyNewContractInteractor;
import com.zalsavel.feature.loyalty.domain.SetCashbackFromPartnersIndicatorShownInteractor;
import com.zalsavel.feature.loyalty.domain.SetShownLoyaltyNewContractInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Implements the Toothpick Factory contract for LoyaltyViewModel, and holds no state between
 * calls.
 */
public final class LoyaltyViewModel__Factory implements Factory<LoyaltyViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public LoyaltyViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, every dependency is looked up in the
    // caller's scope, which includes anything that scope can reach through its parents.
    Scope targetScope = getTargetScope(scope);
    // The arguments are positional, so their order must match the LoyaltyViewModel constructor
    // parameter by parameter; adding, removing or reordering a constructor parameter means editing
    // this list to match, or the call no longer compiles.
    return new LoyaltyViewModel(
        (ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class),
        (ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class),
        (LoyaltyFragmentArgs) targetScope.getInstance(com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs.class),
        (LocalLoyaltyNavigator) targetScope.getInstance(com.zalsavel.feature.loyalty.presentation.LocalLoyaltyNavigator.class),
        (IsShowLoyaltyIntroRequiredInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.IsShowLoyaltyIntroRequiredInteractor.class),
        (GetLoyaltyConditionsInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor.class),
        (GetNewPartnerProgramsInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.GetNewPartnerProgramsInteractor.class),
        (GetLoyaltyInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor.class),
        (GetBonusBalanceLoyaltyInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.GetBonusBalanceLoyaltyInteractor.class),
        (SetCashbackFromPartnersIndicatorShownInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.SetCashbackFromPartnersIndicatorShownInteractor.class),
        (LoyaltyProgramAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.loyalty.analytics.LoyaltyProgramAnalyticsHandler.class),
        (IsAccruedLastMonthCashbackInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.IsAccruedLastMonthCashbackInteractor.class),
        (IsShowLoyaltyNewContractInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.IsShowLoyaltyNewContractInteractor.class),
        (SetShownLoyaltyNewContractInteractor) targetScope.getInstance(com.zalsavel.feature.loyalty.domain.SetShownLoyaltyNewContractInteractor.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so creation happens in the scope the injector supplied
    // instead of being moved to a named ancestor scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False means the created instance is not tied to scope release handling.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means the class is not a singleton, so nothing here makes the injector reuse one
    // instance.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // No provider-level releasable marking applies to this type.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Agrees with getTargetScope returning the given scope, since there is no scope annotation to
    // honour.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // No provider-level singleton marking, consistent with hasSingletonAnnotation.
    return false;
  }
}

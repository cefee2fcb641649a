/*
 * Builds a BalanceWidget for the Toothpick injector by taking its six collaborators from the given
 * scope and passing them to the constructor. Toothpick calls createInstance with the scope doing
 * the injection, and getTargetScope keeps every lookup in that same scope.
 */
package com.zalsavel.feature.balance.presentation;

import com.zalsavel.feature.balance.domain.BalanceVisibilityInteractor;
import com.zalsavel.feature.balance.domain.GetBonusBalanceInteractor;
import com.zalsavel.feature.balance.domain.GetMoneyBalanceInteractor;
import com.zalsavel.feature.balance.domain.GetOpenCardInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class BalanceWidget__Factory implements Factory<BalanceWidget> {
  @Override
  public BalanceWidget createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
     // Each dependency is fetched by its class and cast, and the argument order must match the
     // BalanceWidget constructor's parameter order.
     return new BalanceWidget((GetMoneyBalanceInteractor) targetScope.getInstance(GetMoneyBalanceInteractor.class)
	, (GetBonusBalanceInteractor) targetScope.getInstance(GetBonusBalanceInteractor.class)
	, (BalanceVisibilityInteractor) targetScope.getInstance(BalanceVisibilityInteractor.class)
	, (GetOpenCardInteractor) targetScope.getInstance(GetOpenCardInteractor.class)
	, (LocalBalanceWidgetNavigator) targetScope.getInstance(LocalBalanceWidgetNavigator.class)
	, (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

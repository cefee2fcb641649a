/*
 * Creates LocalLoyaltyNavigatorImpl by collecting eight navigators from the requesting scope and
 * passing them to its constructor. These are the root navigator and the navigators for intro,
 * selection, history, spending bonuses, execution, partner cashback and travel privileges. All the
 * lookups run in sequence against one scope, so each navigator must be resolvable there. The flags
 * are all false, so each request builds a new instance around freshly resolved collaborators.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator;
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator;
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator;
import com.zalsavel.app.loyaltyintro.LoyaltyIntroNavigator;
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator;
import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalLoyaltyNavigatorImpl__Factory implements Factory<LocalLoyaltyNavigatorImpl> {
  @Override
  public LocalLoyaltyNavigatorImpl createInstance(Scope scope) {
    // A single local scope serves all eight lookups, so every navigator comes from the same scope.
    Scope targetScope = getTargetScope(scope);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    LoyaltyIntroNavigator loyaltyIntroNavigator = targetScope.getInstance(LoyaltyIntroNavigator.class);
    LoyaltySelectionNavigator loyaltySelectionNavigator = targetScope.getInstance(LoyaltySelectionNavigator.class);
    LoyaltyHistoryNavigator loyaltyHistoryNavigator = targetScope.getInstance(LoyaltyHistoryNavigator.class);
    SpendBonusesNavigator spendBonusesNavigator = targetScope.getInstance(SpendBonusesNavigator.class);
    LoyaltyExecutionNavigator loyaltyExecutionNavigator = targetScope.getInstance(LoyaltyExecutionNavigator.class);
    CashbackFromPartnersNavigator cashbackFromPartnersNavigator = targetScope.getInstance(CashbackFromPartnersNavigator.class);
    TravelPrivilegesNavigator travelPrivilegesNavigator = targetScope.getInstance(TravelPrivilegesNavigator.class);
    // The constructor takes eight parameters whose types are all different, so the argument order
    // must match the lookup order above. If the constructor signature changes, this call has to
    // change with it.
    return new LocalLoyaltyNavigatorImpl(rootNavigator, loyaltyIntroNavigator, loyaltySelectionNavigator, loyaltyHistoryNavigator, spendBonusesNavigator, loyaltyExecutionNavigator, cashbackFromPartnersNavigator, travelPrivilegesNavigator);
  }

  /**
   * Every lookup stays in the caller's scope, so the navigator instances it receives belong to
   * that scope's bindings.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

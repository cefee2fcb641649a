/*
 * Builds LocalInternalTransferNavigator by resolving six app-level navigators from the scope and
 * passing them to its constructor. The view model, amount delegate and common delegate factories
 * each request this navigator, so the scope must be able to supply all six navigators before any
 * of those objects can be created.
 */
package com.zalsavel.feature.internaltransfer.presentation;

import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.bankselection.BankSelectionNavigator;
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInternalTransferNavigator__Factory implements Factory<LocalInternalTransferNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalInternalTransferNavigator createInstance(Scope scope) {
    // The given scope is also the target scope, so all six navigators come from the caller's scope
    // or its parents.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.bankselection.BankSelectionNavigator bankSelectionNavigator = targetScope.getInstance(com.zalsavel.app.bankselection.BankSelectionNavigator.class);
    com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator operationResultNavigator = targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator.class);
    com.zalsavel.app.accumulation.OpenAccumulationNavigator openAccumulationNavigator = targetScope.getInstance(com.zalsavel.app.accumulation.OpenAccumulationNavigator.class);
    com.zalsavel.app.cardshowcase.CardShowcaseNavigator cardShowcaseNavigator = targetScope.getInstance(com.zalsavel.app.cardshowcase.CardShowcaseNavigator.class);
    com.zalsavel.app.serviceinfo.ServiceInfoNavigator serviceInfoNavigator = targetScope.getInstance(com.zalsavel.app.serviceinfo.ServiceInfoNavigator.class);
    com.zalsavel.app.root.RootNavigator rootNavigator = targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    // The arguments follow the constructor's parameter order, which differs from the import order
    // above: bank selection, operation result, open accumulation, card showcase, service info,
    // then root.
    LocalInternalTransferNavigator ps = 
        new LocalInternalTransferNavigator(bankSelectionNavigator, operationResultNavigator, openAccumulationNavigator, cardShowcaseNavigator, serviceInfoNavigator, rootNavigator
    );
    return ps;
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
    // With no singleton or scope annotation reported, a separate navigator may be built for each
    // requester unless the scope binds one explicitly, so the view model and its delegates need
    // not share one instance.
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

/*
 * Builds DepositTariffViewModel instances for Toothpick. createInstance resolves
 * DepositTariffFragmentArgs, a FetchBaseDepositInteractor and a ResourceReader from the target
 * scope, in that order, and passes them to the constructor in the same order. getTargetScope
 * returns the scope it is given, so all three must be reachable from the requesting scope. Every
 * annotation flag returns false, so no singleton or releasable binding is declared.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff;

import com.zalsavel.feature.depositdetails.domain.FetchBaseDepositInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositTariffViewModel__Factory implements Factory<DepositTariffViewModel> {
  @Override
  public DepositTariffViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DepositTariffFragmentArgs args = targetScope.getInstance(DepositTariffFragmentArgs.class);
    FetchBaseDepositInteractor fetchBaseDepositInteractor = targetScope.getInstance(FetchBaseDepositInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new DepositTariffViewModel(args, fetchBaseDepositInteractor, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

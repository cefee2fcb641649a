/*
 * Builds GetRegionNameInteractor for Toothpick with a single dependency: the
 * MoneyOperationsRepository resolved from the scope it is handed. No thread scheduler is needed.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRegionNameInteractor__Factory implements Factory<GetRegionNameInteractor> {
  @Override
  public GetRegionNameInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    return new GetRegionNameInteractor(moneyOperationsRepository);
  }

  /**
   * Returning the given scope unchanged means the lookup in createInstance happens in the
   * requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags stay false, so no singleton or scope binding is declared for the interactor.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates Complete3DS2MethodInteractor for the injector from a single dependency, the transfer
 * repository, taken from the requesting scope. No annotation flag is set, so every request yields
 * a new interactor.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Complete3DS2MethodInteractor__Factory implements Factory<Complete3DS2MethodInteractor> {
  @Override
  public Complete3DS2MethodInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // If this lookup throws, the exception leaves createInstance and no interactor is built.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    return new Complete3DS2MethodInteractor(transferCardToCardRepository);
  }

  // Identity mapping: the scope that asks is also the one searched.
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

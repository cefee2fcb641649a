/*
 * Builds Get3DS2MethodStateInteractor by resolving the transfer repository from the scope passed
 * in and handing it to the constructor. Its five flag methods all answer false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Get3DS2MethodStateInteractor__Factory implements Factory<Get3DS2MethodStateInteractor> {
  @Override
  public Get3DS2MethodStateInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Looked up in the requesting scope itself, since getTargetScope returns its argument.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    return new Get3DS2MethodStateInteractor(transferCardToCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False means the injector does not keep the interactor; each request for it runs createInstance
  // again.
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

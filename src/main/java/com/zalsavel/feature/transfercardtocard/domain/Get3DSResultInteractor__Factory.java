/*
 * Provides Get3DSResultInteractor to Toothpick, wired to the transfer repository bound in the
 * requesting scope, with every annotation flag false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Get3DSResultInteractor__Factory implements Factory<Get3DSResultInteractor> {
  @Override
  public Get3DSResultInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Whatever object the scope binds to the repository type is passed in; if the lookup throws,
    // creation stops here.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    return new Get3DSResultInteractor(transferCardToCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Not a singleton, so two requests produce two separate interactors, each holding the repository
  // the scope supplies.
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

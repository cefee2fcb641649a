/*
 * Creates an AddInfoMessageInteractor for Toothpick around the InfoMessagesRepository resolved
 * from the requesting scope; since every annotation query returns false, each call builds a new
 * interactor.
 */
package com.zalsavel.feature.infomessages.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AddInfoMessageInteractor__Factory implements Factory<AddInfoMessageInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AddInfoMessageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is requested by its interface type, so whatever implementation the scope
    // binds to InfoMessagesRepository is injected.
    InfoMessagesRepository infoMessagesRepository = targetScope.getInstance(InfoMessagesRepository.class);
    return new AddInfoMessageInteractor(infoMessagesRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

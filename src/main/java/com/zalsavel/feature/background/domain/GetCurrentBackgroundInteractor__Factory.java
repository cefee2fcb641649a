/*
 * Builds GetCurrentBackgroundInteractor objects for Toothpick: createInstance resolves a
 * BackgroundRepository from the scope it is given and passes it to the constructor. The repository
 * type is written with its full package name even though it lives in the same package.
 * getTargetScope keeps the caller's scope, and each annotation flag is false, so the interactor is
 * unscoped and not held as a singleton.
 */
package com.zalsavel.feature.background.domain;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.background.domain.GetCurrentBackgroundInteractor factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class GetCurrentBackgroundInteractor__Factory implements Factory<GetCurrentBackgroundInteractor> {

  @Override
  public GetCurrentBackgroundInteractor createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // Requested by the BackgroundRepository type, so the scope's binding for that type decides
    // which repository the interactor uses.
    com.zalsavel.feature.background.domain.BackgroundRepository backgroundRepository = ((Scope) scope).getInstance(com.zalsavel.feature
        .background.domain.BackgroundRepository.class);
    return new GetCurrentBackgroundInteractor(backgroundRepository);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

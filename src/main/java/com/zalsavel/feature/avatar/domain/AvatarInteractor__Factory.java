/*
 * Builds AvatarInteractor objects for Toothpick: createInstance asks the scope it is given for an
 * AvatarRepository and passes it to the constructor. getTargetScope hands that same scope back, so
 * the repository is resolved from the scope that made the request. Every annotation flag here
 * reports false, so the interactor is bound to no named scope and Toothpick does not keep it as a
 * singleton.
 */
package com.zalsavel.feature.avatar.domain;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.avatar.domain.AvatarInteractor factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class AvatarInteractor__Factory implements Factory<AvatarInteractor> {

  @Override
  public AvatarInteractor createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // The lookup runs in the requesting scope, since getTargetScope returns its argument
    // unchanged.
    com.zalsavel.feature.avatar.domain.AvatarRepository avatarRepository = ((Scope) scope).getInstance(com.zalsavel.feature
        .avatar.domain.AvatarRepository.class);
    return new AvatarInteractor(avatarRepository);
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

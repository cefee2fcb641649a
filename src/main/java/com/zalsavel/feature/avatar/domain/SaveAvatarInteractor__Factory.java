/*
 * Builds SaveAvatarInteractor objects for Toothpick by resolving an AvatarRepository from the
 * requesting scope and passing it to the constructor. The repository is requested by its type
 * alone, with no name qualifier. All five annotation flags return false, so the object is tied to
 * no scope annotation and a fresh one is built whenever Toothpick calls createInstance.
 */
package com.zalsavel.feature.avatar.domain;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.avatar.domain.SaveAvatarInteractor factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SaveAvatarInteractor__Factory implements Factory<SaveAvatarInteractor> {

  @Override
  public SaveAvatarInteractor createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // The lookup uses the plain AvatarRepository type, so it is served by whatever binding for
    // that type the scope chain holds.
    com.zalsavel.feature.avatar.domain.AvatarRepository avatarRepository = ((Scope) scope).getInstance(com.zalsavel.feature
        .avatar.domain.AvatarRepository.class);
    return new SaveAvatarInteractor(avatarRepository);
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

/*
 * Creates AvatarDataRepository from an AvatarStorage and a File, both resolved in the requesting
 * scope, and returns a new repository on each request.
 */
package com.zalsavel.feature.avatar.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarDataRepository__Factory implements Factory<AvatarDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public AvatarDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AvatarStorage storage = (AvatarStorage)targetScope.getInstance(com.zalsavel.feature.avatar.data.AvatarStorage.class);
    // The File is looked up under the name FILES_DIR, so only a File bound under exactly that name
    // satisfies this dependency and an unnamed File binding is not used.
    java.io.File filesDir = (java.io.File)targetScope.getInstance(java.io.File.class, "FILES_DIR");
    return new AvatarDataRepository(storage, filesDir);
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

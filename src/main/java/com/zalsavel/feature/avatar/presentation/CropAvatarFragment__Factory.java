/*
 * Builds CropAvatarFragment objects for Toothpick, passing an AvatarScope taken from the
 * requesting scope into the fragment's constructor. getTargetScope keeps the caller's scope, and
 * each annotation flag returns false, so the fragment is not tied to a scope annotation or cached
 * as a singleton.
 */
package com.zalsavel.feature.avatar.presentation;

import com.zalsavel.feature.avatar.di.AvatarScope;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.avatar.presentation.CropAvatarFragment factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class CropAvatarFragment__Factory implements Factory<CropAvatarFragment> {

  @Override
  public CropAvatarFragment createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // The AvatarScope is resolved before construction because the fragment receives it only
    // through its constructor.
    AvatarScope avatarScope = scope.getInstance(AvatarScope.class);
    return new CropAvatarFragment(avatarScope);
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

/*
 * Builds LocalCropAvatarNavigatorImpl objects for Toothpick, handing the constructor a Lazy
 * wrapper for NavController instead of a NavController itself. The wrapper comes from the
 * requesting scope, which getTargetScope passes through unchanged. All annotation flags are false,
 * so the navigator carries no scope or singleton binding of its own.
 */
package com.zalsavel.feature.avatar.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/** com.zalsavel.feature.avatar.presentation.LocalCropAvatarNavigatorImpl factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class LocalCropAvatarNavigatorImpl__Factory implements Factory<LocalCropAvatarNavigatorImpl> {

  @Override
  public LocalCropAvatarNavigatorImpl createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // getLazy postpones resolving NavController until get() is called on the wrapper, so no
    // NavController is needed when the navigator is constructed.
    Lazy lazyNavController = ((Scope) scope).getLazy(NavController.class);
    return new LocalCropAvatarNavigatorImpl(lazyNavController);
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

/*
 * Builds CropAvatarViewModel objects for Toothpick by pulling two dependencies from the requesting
 * scope: a SaveAvatarInteractor and a LocalCropAvatarNavigator. Both are passed to the constructor
 * in that order. The lookups run in the scope handed to createInstance, because getTargetScope
 * returns it unchanged. With every annotation flag false, each call to createInstance yields a new
 * view model rather than a cached singleton.
 */
package com.zalsavel.feature.avatar.presentation;

import com.zalsavel.feature.avatar.domain.SaveAvatarInteractor;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.avatar.presentation.CropAvatarViewModel factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class CropAvatarViewModel__Factory implements Factory<CropAvatarViewModel> {

  @Override
  public CropAvatarViewModel createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // Resolved first so that it can be passed as the constructor's first argument.
    SaveAvatarInteractor saveAvatarInteractor = ((Scope) scope).getInstance(SaveAvatarInteractor.class);
    // Requested by the LocalCropAvatarNavigator type, so the scope's binding for that type decides
    // which object the view model navigates with.
    LocalCropAvatarNavigator localCropAvatarNavigator = ((Scope) scope).getInstance(LocalCropAvatarNavigator.class);
    return new CropAvatarViewModel(saveAvatarInteractor, localCropAvatarNavigator);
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

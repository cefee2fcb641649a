/*
 * Supplies Toothpick with an IsContactsPermissionGrantedInteractor wrapped around the Activity
 * bound in the injection scope, so the interactor relies on that scope holding an Activity. All
 * five annotation flags return false and getTargetScope hands back the given scope, so each call
 * builds a fresh interactor.
 */
package com.zalsavel.feature.contacts.domain;

import android.app.Activity;

import toothpick.Factory;
import toothpick.Scope;

public final class IsContactsPermissionGrantedInteractor__Factory implements Factory<IsContactsPermissionGrantedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsContactsPermissionGrantedInteractor createInstance(Scope scope) {
    return new IsContactsPermissionGrantedInteractor((Activity) getTargetScope(scope).getInstance(Activity.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

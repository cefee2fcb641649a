/*
 * Builds an OnlineSupportCallInteractor for Toothpick, injecting the OnlineSupportCallModel looked
 * up in the scope the request comes from.
 */
package com.zalsavel.feature.call.domain;

import com.zalsavel.library.call.domain.OnlineSupportCallModel;

import toothpick.Factory;
import toothpick.Scope;

public final class OnlineSupportCallInteractor__Factory implements Factory<OnlineSupportCallInteractor> {
  @Override public OnlineSupportCallInteractor createInstance(Scope scope) {
    OnlineSupportCallModel onlineSupportCallModel = getTargetScope(scope).getInstance(OnlineSupportCallModel.class);
    return new OnlineSupportCallInteractor(onlineSupportCallModel);
  }

  /**
   * With every annotation flag false, each request yields a new interactor; the model it wraps is
   * shared only if the scope binds that model as a singleton.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

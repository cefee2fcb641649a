/*
 * Builds a HangUpOnlineSupportCallInteractor for Toothpick, injecting the OnlineSupportCallModel
 * found in the scope the request comes from.
 */
package com.zalsavel.feature.call.domain;

import com.zalsavel.library.call.domain.OnlineSupportCallModel;

import toothpick.Factory;
import toothpick.Scope;

public final class HangUpOnlineSupportCallInteractor__Factory implements Factory<HangUpOnlineSupportCallInteractor> {
  @Override public HangUpOnlineSupportCallInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the model is looked up in the requesting
    // scope itself.
    OnlineSupportCallModel onlineSupportCallModel = getTargetScope(scope).getInstance(OnlineSupportCallModel.class);
    return new HangUpOnlineSupportCallInteractor(onlineSupportCallModel);
  }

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
    // Returning the given scope means no annotation moves creation of this interactor to another
    // scope in the hierarchy.
    return scope;
  }
}

/*
 * Creates Secure3D2MethodStatePollInteractor objects for Toothpick through its no-argument
 * constructor. Because nothing is read from the scope, it can be created where no repository or
 * scheduler is bound. Every annotation flag is false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class Secure3D2MethodStatePollInteractor__Factory implements Factory<Secure3D2MethodStatePollInteractor> {
  @Override public Secure3D2MethodStatePollInteractor createInstance(Scope scope) {
    // The scope argument is ignored here, since there is nothing to resolve. The creating scope
    // comes from getTargetScope alone.
    return new Secure3D2MethodStatePollInteractor();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

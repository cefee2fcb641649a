/*
 * Supplies a SetOpenAccumulationAmountInteractor to Toothpick, wired with an
 * OpenAccumulationAmountStorage looked up in the requesting scope. It is not declared as a
 * singleton or scoped.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOpenAccumulationAmountInteractor__Factory implements Factory<SetOpenAccumulationAmountInteractor> {
  @Override public SetOpenAccumulationAmountInteractor createInstance(Scope scope) {
    // getTargetScope is the identity, so the storage lookup uses the scope that asked for the
    // interactor.
    Scope scope__ = getTargetScope(scope);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    return new SetOpenAccumulationAmountInteractor(openAccumulationAmountStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag returns false, so a new interactor is created each time this type is injected, and
   * none is reused.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

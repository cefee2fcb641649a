/*
 * Builds a CreditRenameScope from the Scope that the requesting Toothpick scope resolves. Because
 * every annotation check returns false, the injector keeps no singleton and binds the type to no
 * particular scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditRenameScope__Factory implements Factory<CreditRenameScope> {
  @Override
  public CreditRenameScope createInstance(Scope scope) {
    // getTargetScope is an identity here, so the Scope dependency comes from the scope making the
    // request.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    CreditRenameScope target = new CreditRenameScope(targetScope);
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

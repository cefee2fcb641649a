/*
 * Builds a RequisitesAccountScope for Toothpick by fetching a Scope from the scope it is asked in
 * and handing it to the constructor. Every flag method reports false, so each request yields a
 * fresh, unscoped, non-releasable instance.
 */
package com.zalsavel.feature.requisites.account.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesAccountScope__Factory implements Factory<RequisitesAccountScope> {
  @Override
  @SuppressWarnings("unchecked")
  public RequisitesAccountScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot provide a Scope, this call fails before the constructor is reached.
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return
            new RequisitesAccountScope(param1
            );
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

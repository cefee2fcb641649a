/*
 * Constructs RequisitesAccountFragment through Toothpick, passing it the RequisitesAccountScope
 * resolved from the requesting scope. That dependency must be obtainable there, for instance
 * through RequisitesAccountScope__Factory, which in turn needs a Scope.
 */
package com.zalsavel.feature.requisites.account.presentation;

import com.zalsavel.feature.requisites.account.di.RequisitesAccountScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesAccountFragment__Factory implements Factory<RequisitesAccountFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public RequisitesAccountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequisitesAccountScope param1 = (RequisitesAccountScope) targetScope.getInstance(RequisitesAccountScope.class);
    return
            new RequisitesAccountFragment(param1
            );
  }

  // False, so each request creates a separate fragment rather than reusing one held by a scope.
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

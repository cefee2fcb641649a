/*
 * Creates a RequisitesCardFragment for Toothpick, handing its constructor the RequisitesCardScope
 * resolved from the requesting scope. getTargetScope returns that scope unchanged, and every
 * annotation flag is false, so the fragment is built fresh per lookup rules for unscoped,
 * non-singleton types.
 */
package com.zalsavel.feature.requisites.card.presentation;

import com.zalsavel.feature.requisites.card.di.RequisitesCardScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesCardFragment__Factory implements Factory<RequisitesCardFragment> {
  @Override
  public RequisitesCardFragment createInstance(Scope scope) {
    // Resolving RequisitesCardScope here runs its own factory rule, which in turn reads the Scope
    // binding of the same scope.
    RequisitesCardScope requisitesCardScope = getTargetScope(scope).getInstance(RequisitesCardScope.class);
    return new RequisitesCardFragment(requisitesCardScope);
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
  public boolean hasScopeAnnotation() {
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
}

/*
 * A Toothpick factory that builds a ManageSubscriptionsScope. It hands the constructor the Scope
 * found in the scope that asked for the instance. Every annotation check returns false, so
 * Toothpick treats the type as unscoped and builds a new instance for each request.
 */
package com.zalsavel.feature.invoices.managesubscriptions.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ManageSubscriptionsScope__Factory implements Factory<ManageSubscriptionsScope> {
  @Override
  public ManageSubscriptionsScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Scope lookup runs in the requesting scope
    // itself.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new ManageSubscriptionsScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Lets Toothpick build MoneyOperationCheckScope by asking the requesting scope for its Scope
 * binding and passing that as parentScope, the same pattern MigrationFeatureScope__Factory uses.
 */
package com.zalsavel.feature.moneyoperations.check.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckScope__Factory implements Factory<MoneyOperationCheckScope> {
  @Override
  public MoneyOperationCheckScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new MoneyOperationCheckScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means the parent is taken from whichever scope
    // requested MoneyOperationCheckScope.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

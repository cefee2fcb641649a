/*
 * A Toothpick factory that builds a StatementErrorScope around a Scope resolved from the given
 * scope. All five annotation flags return false, and every createInstance call creates a new
 * object.
 */
package com.zalsavel.feature.statement.di;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementErrorScope__Factory implements Factory<StatementErrorScope> {
  @Override
  public com.zalsavel.feature.statement.di.StatementErrorScope createInstance(Scope scope) {
    // Scope.class is resolved through the target scope, which Toothpick binds to the scope itself.
    Scope param1 = getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.statement.di.StatementErrorScope(param1);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

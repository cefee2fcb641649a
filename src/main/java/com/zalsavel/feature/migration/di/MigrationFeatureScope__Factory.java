/*
 * Lets Toothpick build MigrationFeatureScope by resolving the Scope binding of the requesting
 * scope and handing that object to the constructor as parentScope.
 */
package com.zalsavel.feature.migration.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MigrationFeatureScope__Factory implements Factory<MigrationFeatureScope> {
  @Override
  public MigrationFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope is looked up like any other dependency, so whatever Scope the target scope resolves
    // becomes the parent, and the factory adds no scope of its own.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new MigrationFeatureScope(parentScope);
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

/*
 * Provides MigrationFeatureImpl to Toothpick, constructing it with the MigrationFeatureScope
 * resolved from the requesting scope. Every flag returns false and getTargetScope keeps the
 * caller's scope, so each request builds a new, unscoped instance.
 */
package com.zalsavel.feature.migration;

import com.zalsavel.feature.migration.di.MigrationFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MigrationFeatureImpl__Factory implements Factory<MigrationFeatureImpl> {
  @Override
  public MigrationFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the caller's scope; the result depends on what that scope binds for
    // MigrationFeatureScope.
    MigrationFeatureScope migrationFeatureScope = targetScope.getInstance(MigrationFeatureScope.class);
    return new MigrationFeatureImpl(migrationFeatureScope
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

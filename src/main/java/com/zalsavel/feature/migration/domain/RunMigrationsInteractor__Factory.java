/*
 * Lets Toothpick build RunMigrationsInteractor. createInstance resolves FeaturesVersionsStorage
 * and then GlobalBuildConfig from the scope given by getTargetScope, which is the requesting scope
 * itself, and passes them to the constructor in that order.
 */
package com.zalsavel.feature.migration.domain;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.migration.data.FeaturesVersionsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RunMigrationsInteractor__Factory implements Factory<RunMigrationsInteractor> {
  @Override
  public RunMigrationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups run before construction, so a missing binding for either type stops creation
    // before any interactor exists.
    FeaturesVersionsStorage featuresVersionsStorage = targetScope.getInstance(FeaturesVersionsStorage.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new RunMigrationsInteractor(featuresVersionsStorage, globalBuildConfig);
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
    // False means the interactor is not pinned to a named scope.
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

/*
 * Supplies FileManager instances to Toothpick. createInstance reads a Context and a
 * GlobalBuildConfig from the requesting scope, in constructor order, and builds a new FileManager
 * on every call.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew;

import android.content.Context;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class FileManager__Factory implements Factory<FileManager> {
  @Override
  public FileManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new FileManager(context, globalBuildConfig);
  }

  /**
   * All five flags in this factory return false, so nothing here marks FileManager as singleton,
   * scoped or releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

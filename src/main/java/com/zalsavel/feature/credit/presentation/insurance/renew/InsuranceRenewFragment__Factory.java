/*
 * Constructs the insurance renewal fragment for Toothpick. It hands the fragment its
 * InsuranceRenewScope plus a FileManager and a FileCache, all three resolved from the scope that
 * requested the fragment.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew;

import com.zalsavel.feature.credit.di.InsuranceRenewScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRenewFragment__Factory implements Factory<InsuranceRenewFragment> {
  @Override
  public InsuranceRenewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceRenewScope insuranceRenewScope = targetScope.getInstance(InsuranceRenewScope.class);
    // FileManager and FileCache are requested by class. The fragment receives whatever the scope
    // binds for those classes, or else what their own factories build.
    FileManager globalFileManager = targetScope.getInstance(FileManager.class);
    FileCache fileCache = targetScope.getInstance(FileCache.class);
    return new InsuranceRenewFragment(insuranceRenewScope, globalFileManager, fileCache);
  }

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

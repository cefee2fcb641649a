/*
 * Supplies NewYearReportDataRepository to Toothpick by resolving its network API and its storage
 * from one scope and handing both to the constructor.
 */
package com.zalsavel.feature.newyear.report.data.repository;

import com.zalsavel.feature.newyear.report.data.network.NewYearReportApi;
import com.zalsavel.feature.newyear.report.data.storage.NewYearReportStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportDataRepository__Factory implements Factory<NewYearReportDataRepository> {
  @Override
  public NewYearReportDataRepository createInstance(Scope scope) {
    // The target scope is computed once and reused, so both dependencies come from the same scope;
    // since getTargetScope returns its argument, that is the scope the request arrived on.
    Scope targetScope = getTargetScope(scope);
    NewYearReportApi newYearReportApi = targetScope.getInstance(NewYearReportApi.class);
    NewYearReportStorage newYearReportStorage = targetScope.getInstance(NewYearReportStorage.class);
    return new NewYearReportDataRepository(newYearReportApi, newYearReportStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, the factory declares no scope, singleton or releasable handling for
    // the repository.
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

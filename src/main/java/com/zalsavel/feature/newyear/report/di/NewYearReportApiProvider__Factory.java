/*
 * Builds NewYearReportApiProvider for Toothpick by fetching an ApiFactory from the requesting
 * scope and passing it to the constructor.
 */
package com.zalsavel.feature.newyear.report.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportApiProvider__Factory implements Factory<NewYearReportApiProvider> {
  @Override
  public NewYearReportApiProvider createInstance(Scope scope) {
    // Resolution starts at the scope passed in, since getTargetScope returns it unchanged, so
    // ApiFactory must be reachable from that scope or its parents for the provider to be built.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new NewYearReportApiProvider(apiFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

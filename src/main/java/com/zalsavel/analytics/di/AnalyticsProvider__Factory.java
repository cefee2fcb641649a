/*
 * Creates an AnalyticsProvider by taking three dependencies from one target scope and passing them
 * to its constructor in this order: the Application, the AnalyticsConfigurations and the
 * AppsFlyerController. All five annotation flags report false, so nothing here asks for scoping,
 * singleton or releasable handling.
 */
package com.zalsavel.analytics.di;

import android.app.Application;

import com.zalsavel.analytics.api.domain.AnalyticsConfigurations;
import com.zalsavel.feature.appsflyer.api.AppsFlyerController;

import toothpick.Factory;
import toothpick.Scope;

public final class AnalyticsProvider__Factory implements Factory<AnalyticsProvider> {
  @Override
  public AnalyticsProvider createInstance(Scope scope) {
    // The target scope is fetched once and reused for all three lookups, and it is simply the
    // incoming scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AnalyticsConfigurations analyticsConfigurations = targetScope.getInstance(AnalyticsConfigurations.class);
    AppsFlyerController appsFlyerController = targetScope.getInstance(AppsFlyerController.class);
    return new AnalyticsProvider(application, analyticsConfigurations, appsFlyerController);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Creates an AmplitudeAnalyticsEngine whose only dependency, the Application, is looked up in the
 * scope passed to createInstance.
 */
package com.zalsavel.analytics.engine;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AmplitudeAnalyticsEngine__Factory implements Factory<AmplitudeAnalyticsEngine> {
  @Override
  public AmplitudeAnalyticsEngine createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new AmplitudeAnalyticsEngine(application);
  }

  /**
   * The incoming scope is reused as is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags report false, so the engine is declared neither scoped, singleton nor
   * releasable.
   */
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

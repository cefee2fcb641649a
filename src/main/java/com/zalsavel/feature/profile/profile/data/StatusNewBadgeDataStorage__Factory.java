/*
 * Builds a StatusNewBadgeDataStorage for the Toothpick injector around the SharedPreferences bound
 * under the name "app_preferences" in the requesting scope. No caching flag is set, so each
 * request makes a new storage object over whatever preferences that binding yields.
 */
package com.zalsavel.feature.profile.profile.data;

import toothpick.Factory;
import toothpick.Scope;

public final class StatusNewBadgeDataStorage__Factory implements Factory<StatusNewBadgeDataStorage> {
  @Override
  public StatusNewBadgeDataStorage createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    // The name acts as a qualifier: only a binding registered with exactly this name matches, not
    // an unnamed SharedPreferences.
    android.content.SharedPreferences _android_content_SharedPreferences =
        toothpickInjectorTargetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new StatusNewBadgeDataStorage(_android_content_SharedPreferences);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds DaysBeforeExpiryWhenRejectedDataStorage for Toothpick. It takes the SharedPreferences
 * bound under the name "app_preferences" in the given scope and passes it to the constructor.
 * Every annotation flag returns false, so the factory asks for no caching or scope binding.
 */
package com.zalsavel.feature.cardexpiry.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class DaysBeforeExpiryWhenRejectedDataStorage__Factory implements Factory<DaysBeforeExpiryWhenRejectedDataStorage> {
  @Override public DaysBeforeExpiryWhenRejectedDataStorage createInstance(Scope scope) {
    // The lookup uses the name "app_preferences", so an unnamed SharedPreferences binding, or one
    // under another name, is not used.
    SharedPreferences appPreferences = getTargetScope(scope).getInstance(SharedPreferences.class, "app_preferences");
    return new DaysBeforeExpiryWhenRejectedDataStorage(appPreferences);
  }

  /**
   * The scope is returned unchanged, so the named lookup runs in the calling scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false; 
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false; 
  }
}

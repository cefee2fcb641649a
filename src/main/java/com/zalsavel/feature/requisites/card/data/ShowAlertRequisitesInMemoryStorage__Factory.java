/*
 * Creates ShowAlertRequisitesInMemoryStorage for Toothpick, giving it SharedPreferences resolved
 * from the requesting scope. All flags are false, so each request gets a new storage object.
 */
package com.zalsavel.feature.requisites.card.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShowAlertRequisitesInMemoryStorage__Factory implements Factory<ShowAlertRequisitesInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public ShowAlertRequisitesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name "user_preferences" selects a named binding, so an unnamed SharedPreferences binding
    // does not satisfy this lookup; the scope must bind SharedPreferences under exactly that name.
    SharedPreferences param1 = (SharedPreferences) targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return
            new ShowAlertRequisitesInMemoryStorage(param1
            );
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
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

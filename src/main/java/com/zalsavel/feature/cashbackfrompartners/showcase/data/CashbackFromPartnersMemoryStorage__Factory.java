/*
 * Builds a CashbackFromPartnersMemoryStorage from a SharedPreferences instance and a
 * SessionMemory, both resolved in the requesting scope. No flag is set, so a new storage object is
 * made per call.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersMemoryStorage__Factory implements Factory<CashbackFromPartnersMemoryStorage> {
  @Override
  public CashbackFromPartnersMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The "user_preferences" name selects a named SharedPreferences binding. An unnamed
    // SharedPreferences binding would not satisfy this lookup, so the name must match the one used
    // where the preferences are bound.
    SharedPreferences p0 = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    SessionMemory p1 = targetScope.getInstance(SessionMemory.class);
    return new CashbackFromPartnersMemoryStorage(p0
    , p1
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

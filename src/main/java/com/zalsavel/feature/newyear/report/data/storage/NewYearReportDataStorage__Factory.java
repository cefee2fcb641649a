/*
 * Supplies NewYearReportDataStorage to Toothpick from a SharedPreferences instance and a
 * SessionMemory instance found in the requesting scope.
 */
package com.zalsavel.feature.newyear.report.data.storage;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportDataStorage__Factory implements Factory<NewYearReportDataStorage> {
  @Override
  public NewYearReportDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name "user_preferences" selects a named binding, so only a SharedPreferences bound under
    // exactly that name satisfies this lookup; an unnamed SharedPreferences binding is not used.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    // SessionMemory, by contrast, is resolved through its unnamed binding.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new NewYearReportDataStorage(sharedPreferences, sessionMemory);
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

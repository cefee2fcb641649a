/*
 * Creates a ConfigurationWrapperImpl from a Context looked up in the scope passed in. The scope is
 * used unchanged and all annotation flags report false, so no scope, singleton or releasable
 * behaviour is declared.
 */
package com.zalsavel.app.configuration;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfigurationWrapperImpl__Factory implements Factory<ConfigurationWrapperImpl> {
  @Override
  public ConfigurationWrapperImpl createInstance(Scope scope) {
    Context context = getTargetScope(scope).getInstance(Context.class);
    // A new wrapper is built on every call to createInstance.
    return new ConfigurationWrapperImpl(context);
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

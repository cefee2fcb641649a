/*
 * Supplies PhoneAndEmailApiProvider objects to Toothpick, building each one from the ApiFactory
 * found in the scope passed to createInstance.
 */
package com.zalsavel.feature.user.phoneandemail.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneAndEmailApiProvider__Factory implements Factory<PhoneAndEmailApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneAndEmailApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    // The provider receives only the ApiFactory; no PhoneAndEmailApi is created in this factory.
    return new PhoneAndEmailApiProvider(apiFactory);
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

  /**
   * The passed scope is also the one that ApiFactory is read from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

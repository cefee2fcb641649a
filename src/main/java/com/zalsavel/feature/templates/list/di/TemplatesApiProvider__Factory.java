/*
 * Creates a TemplatesApiProvider from the ApiFactory found in the requesting scope, with no scope
 * binding and none of the singleton or releasable flags set.
 */
package com.zalsavel.feature.templates.list.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TemplatesApiProvider__Factory implements Factory<TemplatesApiProvider> {

  @Override
  public TemplatesApiProvider createInstance(Scope scope) {
    // A new object is built on each call. Only the ApiFactory comes from the scope, so any sharing
    // depends on how ApiFactory is bound there.
    TemplatesApiProvider templatesApiProvider = new TemplatesApiProvider(
        getTargetScope(scope).getInstance(ApiFactory.class)
    );
    return templatesApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

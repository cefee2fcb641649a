/*
 * Builds a RemoteRegistrationFormFragment by asking the requesting scope for a
 * RemoteRegistrationFormScope and handing it to the constructor. Every caching flag is false, so
 * each request yields a new fragment object.
 */
package com.zalsavel.feature.registration.remote.form.presentation;

import com.zalsavel.feature.registration.remote.form.di.RemoteRegistrationFormScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RemoteRegistrationFormFragment__Factory implements Factory<RemoteRegistrationFormFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public RemoteRegistrationFormFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives the form scope wrapper rather than a raw Toothpick scope, and it is
    // resolved from whatever scope asked for the fragment.
    RemoteRegistrationFormScope formScope = targetScope.getInstance(com.zalsavel.feature.registration.remote.form.di.RemoteRegistrationFormScope.class);
    return new RemoteRegistrationFormFragment(formScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}

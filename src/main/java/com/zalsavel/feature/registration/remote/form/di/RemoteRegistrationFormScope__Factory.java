/*
 * Creates a RemoteRegistrationFormScope by asking the given scope for a toothpick.Scope and
 * wrapping the result. No caching flag is set, so each call builds a new wrapper.
 */
package com.zalsavel.feature.registration.remote.form.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RemoteRegistrationFormScope__Factory implements Factory<RemoteRegistrationFormScope> {
  @Override
  @SuppressWarnings("unchecked")
  public RemoteRegistrationFormScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The key is the Scope type itself, and whatever the target scope yields for it becomes the
    // constructor's parent registration scope.
    Scope parentRegistrationScope = targetScope.getInstance(toothpick.Scope.class);
    return new RemoteRegistrationFormScope(parentRegistrationScope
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

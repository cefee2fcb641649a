/*
 * Creates a ProlongTokenInteractor for Toothpick from the RegistrationFeature and the
 * SessionStorage found in the requesting scope, passed to the constructor in that order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ProlongTokenInteractor__Factory implements Factory<ProlongTokenInteractor> {
  @Override
  public ProlongTokenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // RegistrationFeature comes from the registration API package, so this factory ties the chat
    // domain to whatever the scope binds for that feature.
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    return new ProlongTokenInteractor(registrationFeature, sessionStorage);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Assembles a RemoteRegistrationFormViewModel from six values looked up by type in the requesting
 * scope. They are a String hash, the get and send interactors, a RegistrationNavigator, a
 * ResourceReader and the analytics handler. They reach the constructor in that order, so the
 * argument order here must match its parameter list. All caching flags are false, so every request
 * builds a new view model that holds whatever instances the scope returns at that moment.
 */
package com.zalsavel.feature.registration.remote.form.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.remote.form.analytics.RemoteRegistrationFormAnalyticsHandler;
import com.zalsavel.feature.registration.remote.form.domain.GetRemoteRegistrationFormDataInteractor;
import com.zalsavel.feature.registration.remote.form.domain.SendRemoteRegistrationFormDataInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RemoteRegistrationFormViewModel__Factory implements Factory<RemoteRegistrationFormViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public RemoteRegistrationFormViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the plain String type with no name, so whichever unnamed String the scope
    // resolves becomes the hash.
    String hash = targetScope.getInstance(java.lang.String.class);
    GetRemoteRegistrationFormDataInteractor getRemoteRegistrationFormDataInteractor = targetScope.getInstance(com.zalsavel.feature.registration.remote.form.domain.GetRemoteRegistrationFormDataInteractor.class);
    SendRemoteRegistrationFormDataInteractor sendRemoteRegistrationFormDataInteractor = targetScope.getInstance(com.zalsavel.feature.registration.remote.form.domain.SendRemoteRegistrationFormDataInteractor.class);
    RegistrationNavigator registrationNavigator = targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The handler is requested by its interface type, so the scope needs a binding that maps it to
    // an implementation such as RemoteRegistrationFormAnalyticsHandlerImpl.
    RemoteRegistrationFormAnalyticsHandler remoteRegistrationFormAnalyticsHandler = targetScope.getInstance(com.zalsavel.feature.registration.remote.form.analytics.RemoteRegistrationFormAnalyticsHandler.class);
    // The arguments are positional; reordering them here or in the constructor would silently
    // mismatch the navigator, reader or interactors only if their types also matched.
    return new RemoteRegistrationFormViewModel(hash
        , getRemoteRegistrationFormDataInteractor
        , sendRemoteRegistrationFormDataInteractor
        , registrationNavigator
        , resourceReader
        , remoteRegistrationFormAnalyticsHandler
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

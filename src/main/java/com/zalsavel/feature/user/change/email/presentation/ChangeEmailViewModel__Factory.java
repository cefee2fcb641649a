/*
 * Supplies ChangeEmailViewModel objects to Toothpick by resolving the three email interactors, the
 * local navigator, the analytics handler and a ResourceReader from the scope passed to
 * createInstance. It then passes all six to the constructor. Because
 * GetLastEmailInteractor__Factory and its siblings build the interactors from a repository and a
 * scheduler, one call here can set off those nested lookups in the same scope.
 */
package com.zalsavel.feature.user.change.email.presentation;

import com.zalsavel.feature.user.change.email.analytics.ChangeEmailAnalyticsHandler;
import com.zalsavel.feature.user.change.email.domain.GetLastEmailInteractor;
import com.zalsavel.feature.user.change.email.domain.UpdateEmailInteractor;
import com.zalsavel.feature.user.change.email.domain.ValidateEmailInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeEmailViewModel__Factory implements Factory<ChangeEmailViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ChangeEmailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLastEmailInteractor getLastEmailInteractor = targetScope.getInstance(GetLastEmailInteractor.class);
    UpdateEmailInteractor updateEmailInteractor = targetScope.getInstance(UpdateEmailInteractor.class);
    ValidateEmailInteractor validateEmailInteractor = targetScope.getInstance(ValidateEmailInteractor.class);
    LocalChangeEmailNavigator navigator = targetScope.getInstance(LocalChangeEmailNavigator.class);
    ChangeEmailAnalyticsHandler analyticsHandler = targetScope.getInstance(ChangeEmailAnalyticsHandler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The six arguments are passed by position, so their order must track the constructor's
    // parameter list and a change to one side needs the other changed too.
    return new ChangeEmailViewModel(getLastEmailInteractor, updateEmailInteractor, validateEmailInteractor, navigator, analyticsHandler, resourceReader);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

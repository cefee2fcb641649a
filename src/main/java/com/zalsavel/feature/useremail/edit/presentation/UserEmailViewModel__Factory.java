/*
 * Builds a UserEmailViewModel from five dependencies, all resolved from the requesting scope: the
 * fragment arguments, the edit interactor, the local navigator interface, a resource reader and a
 * thread scheduler. The lookups run one after another, so the first missing binding stops
 * creation. All annotation flags are false, so each request gets a new view model.
 */
package com.zalsavel.feature.useremail.edit.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailViewModel__Factory implements Factory<UserEmailViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEmailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be bound in this scope or a parent, since no factory for
    // them appears here.
    com.zalsavel.feature.useremail.edit.presentation.UserEmailFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.useremail.edit.presentation.UserEmailFragmentArgs.class);
    com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor interactor = targetScope.getInstance(com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor.class);
    // Requested by the navigator interface, so a binding in the scope decides which implementation
    // is supplied, for example UserEmailLocalNavigatorImpl.
    com.zalsavel.feature.useremail.edit.presentation.UserEmailLocalNavigator navigator = targetScope.getInstance(com.zalsavel.feature.useremail.edit.presentation.UserEmailLocalNavigator.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments go in the constructor's parameter order; swapping two of the same type would
    // compile but mix them up.
    return new UserEmailViewModel(args, interactor, navigator, resourceReader, threadScheduler);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Builds an OnlineCallViewModel for Toothpick from five dependencies: a ResourceReader, the state,
 * hang-up and call interactors, and the local navigator. All of them are looked up in the scope
 * the request comes from. The lookups run in the same order as the constructor's parameters.
 */
package com.zalsavel.feature.call.presentation;

import com.zalsavel.feature.call.domain.GetOnlineSupportCallStateInteractor;
import com.zalsavel.feature.call.domain.HangUpOnlineSupportCallInteractor;
import com.zalsavel.feature.call.domain.OnlineSupportCallInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OnlineCallViewModel__Factory implements Factory<OnlineCallViewModel> {
  @Override public OnlineCallViewModel createInstance(Scope scope) {
    // Resolved once, so all five lookups run against the same scope, which getTargetScope returns
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetOnlineSupportCallStateInteractor getOnlineSupportCallStateInteractor = targetScope.getInstance(GetOnlineSupportCallStateInteractor.class);
    HangUpOnlineSupportCallInteractor hangUpOnlineSupportCallInteractor = targetScope.getInstance(HangUpOnlineSupportCallInteractor.class);
    OnlineSupportCallInteractor onlineSupportCallInteractor = targetScope.getInstance(OnlineSupportCallInteractor.class);
    LocalOnlineCallNavigator localOnlineCallNavigator = targetScope.getInstance(LocalOnlineCallNavigator.class);
    // Arguments pass straight through in the order they were fetched; each parameter has a
    // distinct type, so a swapped argument would not compile.
    return new OnlineCallViewModel(resourceReader, getOnlineSupportCallStateInteractor, hangUpOnlineSupportCallInteractor, onlineSupportCallInteractor, localOnlineCallNavigator);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the argument means no scope annotation redirects creation of the view model to an
   * ancestor scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Lets Toothpick create a CalculateSendToFriendCommissionInteractor. createInstance pulls a
 * SendToFriendRepository and a ThreadScheduler from the requesting scope and hands them to the
 * constructor in that order. A new interactor results from each call.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateSendToFriendCommissionInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository sendToFriendRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor(sendToFriendRepository, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * The scope and singleton flags both return false, so this type stays unbound to any particular
   * scope. Its repository and scheduler therefore resolve from whichever scope requests it.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

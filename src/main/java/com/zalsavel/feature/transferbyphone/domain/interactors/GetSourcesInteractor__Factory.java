/*
 * Creates a GetSourcesInteractor from four dependencies taken from the given scope: three
 * repositories and a ThreadScheduler, passed to the constructor in the order they are resolved.
 * getTargetScope returns the incoming scope and every annotation check returns false, so the
 * object is tied to no particular scope and is built anew on each request.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for GetSourcesInteractor
 */
@SuppressWarnings("unused")
public final class GetSourcesInteractor__Factory implements Factory<GetSourcesInteractor> {
  @Override
  public GetSourcesInteractor createInstance(Scope scope) {
    // The lookups run one after another before construction. If any of the four fails, the
    // exception leaves createInstance before the constructor is reached, so no partly wired
    // interactor is returned.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository repository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository sbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository sendToFriendRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSourcesInteractor(repository, sbpRepository, sendToFriendRepository, scheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

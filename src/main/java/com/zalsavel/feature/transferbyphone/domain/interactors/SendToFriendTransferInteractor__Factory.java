/*
 * Creates a SendToFriendTransferInteractor from a SendToFriendRepository, an OtpHandler and a
 * ThreadScheduler found in the given scope. It follows the same resolve-then-construct pattern as
 * the other interactor factories, with no caching because every annotation flag is false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for SendToFriendTransferInteractor
 */
@SuppressWarnings("unused")
public final class SendToFriendTransferInteractor__Factory implements Factory<SendToFriendTransferInteractor> {
  @Override
  public SendToFriendTransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SendToFriendRepository type is also requested by GetSourcesInteractor__Factory. Both
    // interactors receive one shared instance or separate ones, according to the scope's binding
    // for that type.
    com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository repository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new SendToFriendTransferInteractor(repository, otpHandler, scheduler);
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

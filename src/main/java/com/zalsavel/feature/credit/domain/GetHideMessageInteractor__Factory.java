/*
 * Creates a GetHideMessageInteractor from an ArchiveMessageRepository and a ThreadScheduler, both
 * looked up in the requesting scope. The SaveHideMessageInteractor factory asks for the same two
 * types in the same order.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.feature.credits.domain.ArchiveMessageRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHideMessageInteractor__Factory implements Factory<GetHideMessageInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetHideMessageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ArchiveMessageRepository archiveMessageRepository = targetScope.getInstance(ArchiveMessageRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Repository first, then scheduler, matching this constructor; swapping them would not compile
    // because the two types differ.
    return new GetHideMessageInteractor(archiveMessageRepository, mainThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // There is no provides-singleton flag either, so nothing here asks toothpick to reuse an
    // instance.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

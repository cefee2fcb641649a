/*
 * Builds an EmailListViewModel from five dependencies resolved in turn from the requesting scope:
 * the list interactor, the edit UserEmailInteractor, a thread scheduler, a resource reader and the
 * list navigator interface. The first missing binding stops creation. All annotation flags are
 * false, so each request gets a new view model.
 */
package com.zalsavel.feature.useremail.list.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailListViewModel__Factory implements Factory<EmailListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.useremail.list.domain.UserEmailListInteractor listInteractor = targetScope.getInstance(com.zalsavel.feature.useremail.list.domain.UserEmailListInteractor.class);
    // The same interactor type the edit view model uses; with no scope annotation on its factory,
    // this view model gets its own instance.
    com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor emailInteractor = targetScope.getInstance(com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Requested by interface, so the scope's binding picks the implementation, for example
    // EmailListLocalNavigatorImpl.
    com.zalsavel.feature.useremail.list.presentation.EmailListLocalNavigator navigator = targetScope.getInstance(com.zalsavel.feature.useremail.list.presentation.EmailListLocalNavigator.class);
    // The order here differs from UserEmailViewModel's constructor, where the navigator comes
    // third and the scheduler last; keep it matched to this constructor.
    return new EmailListViewModel(listInteractor, emailInteractor, threadScheduler, resourceReader, navigator);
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

/*
 * Assembles ConfirmEmailViewModel for Toothpick from six dependencies looked up in one scope: the
 * fragment arguments, the interactor, a resource reader, a thread scheduler, the local navigator
 * and a stopwatch. All six lookups run before the constructor is called, so each must be
 * resolvable when the view model is requested. The flag methods all return false, so the view
 * model is not cached by this factory.
 */
package com.zalsavel.feature.useremail.confirm.presentation;

import com.zalsavel.feature.useremail.confirm.domain.ConfirmEmailInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;
import com.zalsavel.library.timer.Stopwatch;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmEmailViewModel__Factory implements Factory<ConfirmEmailViewModel> {
  @Override
  public ConfirmEmailViewModel createInstance(Scope scope) {
    // The target scope is resolved once and reused, so all six lookups go to the same scope.
    Scope targetScope = getTargetScope(scope);
    ConfirmEmailFragmentArgs fragmentArgs = targetScope.getInstance(ConfirmEmailFragmentArgs.class);
    ConfirmEmailInteractor interactor = targetScope.getInstance(ConfirmEmailInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ConfirmEmailLocalNavigator navigator = targetScope.getInstance(ConfirmEmailLocalNavigator.class);
    Stopwatch stopwatch = targetScope.getInstance(Stopwatch.class);
    // The arguments go in the constructor's parameter order, and the fragment arguments come from
    // the scope rather than from a bundle read here.
    return new ConfirmEmailViewModel(fragmentArgs, interactor, resourceReader, threadScheduler, navigator, stopwatch);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds AutoDetectCityInteractor for the Toothpick injector by taking five collaborators from the
 * requesting scope and passing them to its constructor: an Android Context, a
 * GeolocationRepository, a PoisRepository, a ReissueRepository and a ThreadScheduler. Every flag
 * method reports false, so the injector treats the result as unscoped and does not keep it.
 */
package com.zalsavel.feature.cardreissue.domain;

import android.content.Context;

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.PoisRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AutoDetectCityInteractor__Factory implements Factory<AutoDetectCityInteractor> {
  /**
   * Each dependency is looked up in the scope from getTargetScope, in the constructor's parameter
   * order. If any lookup throws, the exception propagates and no interactor is built.
   */
  @Override public AutoDetectCityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    GeolocationRepository geolocationRepository = (GeolocationRepository) targetScope.getInstance(GeolocationRepository.class);
    PoisRepository poisRepository = (PoisRepository) targetScope.getInstance(PoisRepository.class);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new AutoDetectCityInteractor(context, geolocationRepository, poisRepository, reissueRepository, threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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
}

/*
 * Builds a LogEventsDataRepository for the Toothpick injector from a log event storage and a cache
 * directory, both resolved from the given scope. No scope or singleton marking is reported, so
 * every request constructs a new repository.
 */
package com.zalsavel.feature.domain.logger;

import com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class LogEventsDataRepository__Factory implements Factory<LogEventsDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public LogEventsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LogEventsDataStorage logEventsDataStorage = targetScope.getInstance(LogEventsDataStorage.class);
    // The directory is a named lookup: only a File bound under the name CACHE_DIR satisfies it,
    // not an unnamed File binding.
    File cacheDir = targetScope.getInstance(File.class, "CACHE_DIR");
    return new LogEventsDataRepository(logEventsDataStorage, cacheDir);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds an ExchangeRatesInMemoryStorage for the Toothpick injector, giving it the AppMemory
 * resolved from the requesting scope. Any storage instances created this way work on whatever
 * AppMemory object the scope returns. getTargetScope leaves the scope unchanged, and every
 * annotation flag is false, so this factory runs on each request instead of the result being held
 * as a singleton.
 */
package com.zalsavel.feature.exchangerates.data;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesInMemoryStorage__Factory implements Factory<ExchangeRatesInMemoryStorage> {
  @Override
public ExchangeRatesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage keeps no data of its own here; its contents depend on what lives in this
    // AppMemory.
    AppMemory appMemory = targetScope.getInstance(AppMemory.class);
    return new ExchangeRatesInMemoryStorage(appMemory);
  }

  @Override
public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
public boolean hasProvidesReleasableAnnotation() {
    return false;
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
public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
public boolean hasSingletonAnnotation() {
    return false;
  }
}

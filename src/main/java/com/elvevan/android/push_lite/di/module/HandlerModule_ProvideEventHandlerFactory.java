/*
 * Yields an EventHandler made by HandlerModule from a Context. get() fetches the Context, calls
 * the module and throws NullPointerException if the module returns null; create and the
 * constructor are interchangeable ways to wire the factory.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.EventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandlerModule_ProvideEventHandlerFactory implements Factory<EventHandler> {
  private final HandlerModule module;

  private final Provider<Context> contextProvider;

  public HandlerModule_ProvideEventHandlerFactory(
      HandlerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventHandler get() {
    return provideEventHandler(module, contextProvider.get());
  }

  public static HandlerModule_ProvideEventHandlerFactory create(
      HandlerModule module, Provider<Context> contextProvider) {
    return new HandlerModule_ProvideEventHandlerFactory(module, contextProvider);
  }

  // Callable without a factory instance when a Context is already at hand; the same null check
  // applies.
  public static EventHandler provideEventHandler(HandlerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventHandler(context));
  }
}

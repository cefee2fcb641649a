/*
 * Supplies NotificationGenerator instances by passing a Context from the stored provider to
 * NotificationModule.provideNotificationGenerator. The static provideNotificationGenerator does
 * the module call and rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationGeneratorFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationGenerator get() {
    // A Context is fetched on each call, so every get call asks the module again rather than
    // reusing an earlier generator.
    return provideNotificationGenerator(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationGeneratorFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationGeneratorFactory(module, contextProvider);
  }

  public static NotificationGenerator provideNotificationGenerator(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGenerator(context));
  }
}

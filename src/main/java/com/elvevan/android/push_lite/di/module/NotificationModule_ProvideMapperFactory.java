/*
 * Exposes the NotificationMapper from NotificationModule; the mapper needs no inputs, so get()
 * goes straight to the module without any provider lookup.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideMapperFactory
    implements Factory<NotificationMapper> {
  private final NotificationModule module;

  public NotificationModule_ProvideMapperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationMapper get() {
    return provideMapper(module);
  }

  public static NotificationModule_ProvideMapperFactory create(NotificationModule module) {
    return new NotificationModule_ProvideMapperFactory(module);
  }

  // Throws NullPointerException if the module returns null; otherwise it returns whatever mapper
  // the module chose, new or shared.
  public static NotificationMapper provideMapper(NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}

/*
 * Supplies NotificationDispatcher instances to the dependency graph by delegating to
 * NotificationModule.provideNotificationDispatcher. A factory is built once, through the
 * constructor or create, and keeps the module and three providers. Each get call pulls one value
 * from every provider and passes them to the static provideNotificationDispatcher, which calls the
 * module and turns a null result into an exception.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideNotificationDispatcherFactory implements Factory<NotificationDispatcher> {
  /**
   * Module whose provideNotificationDispatcher method decides how the dispatcher is built; this
   * factory adds no logic of its own.
   */
  private final NotificationModule module;

  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

  private final Provider<NotificationMapper> mapperProvider;

  public NotificationModule_ProvideNotificationDispatcherFactory(NotificationModule module,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider,
      Provider<NotificationMapper> mapperProvider) {
    this.module = module;
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // The three providers are resolved afresh on every call, so whether dependencies or
    // dispatchers are shared depends on how those providers and the module are scoped, not on this
    // factory.
    return provideNotificationDispatcher(module, pushSettingsManagerProvider.get(), imageDownloaderRepoProvider.get(), mapperProvider.get());
  }

  public static NotificationModule_ProvideNotificationDispatcherFactory create(
      NotificationModule module,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new NotificationModule_ProvideNotificationDispatcherFactory(module, pushSettingsManagerProvider, imageDownloaderRepoProvider, mapperProvider);
  }

  /**
   * Usable without a factory instance by callers that already hold the three dependencies;
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
   * never reaches consumers.
   */
  public static NotificationDispatcher provideNotificationDispatcher(NotificationModule instance,
      PushSettingsManager pushSettingsManager, ImageDownloaderRepo imageDownloaderRepo,
      NotificationMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDispatcher(pushSettingsManager, imageDownloaderRepo, mapper));
  }
}

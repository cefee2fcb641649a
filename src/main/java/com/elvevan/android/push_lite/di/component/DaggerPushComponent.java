/*
 * Dagger component for the notification side, built on top of a LibComponent. It has no cached
 * providers: each provision or injection calls the NotificationModule or HandlerModule provide
 * method again. Context, configuration, push repository, settings manager and image downloader are
 * taken from the LibComponent, which keeps each of those as a single instance. Values read from
 * the LibComponent pass through checkNotNullFromComponent, so a null there fails with an exception
 * instead of being injected.
 */
package com.elvevan.android.push_lite.di.component;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.PushSenderWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.HandlerModule;
import com.elvevan.android.push_lite.di.module.HandlerModule_ProvideEventHandlerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideClickConsumerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideMapperFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNewPushMessageNotifierFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationDispatcherFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationGeneratorFactory;
import com.elvevan.android.push_lite.event.EventHandler;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.event.PushSettingsManager_MembersInjector;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver;
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver_MembersInjector;
import com.elvevan.android.push_lite.notification.action.NotificationClickConsumer;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher_MembersInjector;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPushComponent implements PushComponent {
  private final DaggerPushComponent pushComponent = this;

  // Supplies the shared library objects; it is set once in the constructor and required by the
  // Builder.
  private final LibComponent libComponent;

  private final HandlerModule handlerModule;

  private final NotificationModule notificationModule;

  private DaggerPushComponent(NotificationModule notificationModuleParam,
      HandlerModule handlerModuleParam, LibComponent libComponentParam) {
    this.libComponent = libComponentParam;
    this.handlerModule = handlerModuleParam;
    this.notificationModule = notificationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new click consumer is requested from the module on every call, so each injected receiver
  // gets its own unless the module itself reuses one.
  private NotificationClickConsumer notificationClickConsumer() {
    return NotificationModule_ProvideClickConsumerFactory.provideClickConsumer(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  // Same pattern for the event handler: it is built from the library context on each call.
  private EventHandler eventHandler() {
    return HandlerModule_ProvideEventHandlerFactory.provideEventHandler(handlerModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  private LiteProxyDispatcher injectLiteProxyDispatcher(
      LiteProxyDispatcher instance) {
    // notificationDispatcher() runs the full dispatcher recipe here, so the proxy dispatcher and a
    // PushSenderWorker do not share one dispatcher object unless the module returns a shared one.
    LiteProxyDispatcher_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    return instance;
  }

  private PushSettingsManager injectPushSettingsManager(
      PushSettingsManager instance) {
    PushSettingsManager_MembersInjector.injectEventHandler(instance, eventHandler());
    return instance;
  }

  private ActionNotificationReceiver injectActionNotificationReceiver(
      ActionNotificationReceiver instance) {
    ActionNotificationReceiver_MembersInjector.injectNotificationClickConsumer(instance, notificationClickConsumer());
    return instance;
  }

  // The dispatcher is fresh, while configuration and push repository are the LibComponent's cached
  // instances, so the worker shares data access with the other library workers.
  private PushSenderWorker injectPushSenderWorker(PushSenderWorker instance) {
    PushSenderWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    PushSenderWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
    PushSenderWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
    return instance;
  }

  @Override
  public NotificationGenerator notificationGenerator() {
    return NotificationModule_ProvideNotificationGeneratorFactory.provideNotificationGenerator(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  @Override
  public NewPushMessageNotifier newPushMessageNotifier() {
    // Calls notificationGenerator() again, so the notifier receives a generator obtained
    // separately from any that the public accessor returns.
    return NotificationModule_ProvideNewPushMessageNotifierFactory.provideNewPushMessageNotifier(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()), notificationGenerator());
  }

  @Override
  public NotificationMapper notificationMapper() {
    return NotificationModule_ProvideMapperFactory.provideMapper(notificationModule);
  }

  @Override
  public NotificationDispatcher notificationDispatcher() {
    // The mapper is obtained straight from the module factory rather than through
    // notificationMapper(); both make the same call. Settings manager and image downloader are the
    // LibComponent's shared instances, while the dispatcher and mapper are requested anew on each
    // call.
    return NotificationModule_ProvideNotificationDispatcherFactory.provideNotificationDispatcher(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.settingsManager()), Preconditions.checkNotNullFromComponent(libComponent.imageDownloader()), NotificationModule_ProvideMapperFactory.provideMapper(notificationModule));
  }

  @Override
  public Configuration configuration() {
    // Passes the LibComponent's configuration through, so both components hand out the same
    // object.
    return Preconditions.checkNotNullFromComponent(libComponent.configuration());
  }

  // Each inject overload fills the fields of an object created elsewhere; calling it twice
  // replaces those fields with newly built module objects.
  @Override
  public void inject(LiteProxyDispatcher liteProxyDispatcher) {
    injectLiteProxyDispatcher(liteProxyDispatcher);
  }

  @Override
  public void inject(PushSettingsManager pushSettingsManager) {
    injectPushSettingsManager(pushSettingsManager);
  }

  @Override
  public void inject(ActionNotificationReceiver actionNotificationReceiver) {
    injectActionNotificationReceiver(actionNotificationReceiver);
  }

  @Override
  public void inject(PushSenderWorker pushSenderWorker) {
    injectPushSenderWorker(pushSenderWorker);
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private HandlerModule handlerModule;

    private LibComponent libComponent;

    private Builder() {
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Preconditions.checkNotNull(libComponent);
      return this;
    }

    /**
     * Both modules default to no-argument instances, but the LibComponent has no default: build
     * throws IllegalStateException if libComponent was never set. The library component must
     * therefore be built first and passed in.
     */
    public PushComponent build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      return new DaggerPushComponent(notificationModule, handlerModule, libComponent);
    }
  }
}

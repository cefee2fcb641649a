/*
 * Binds two named SharedPreferences, "user_preferences" and "app_preferences". Each is bound to a
 * SharedPreferencesMigrationProvider built from the Application, its own name, the shared string
 * "preferences" and a key map. The providers are created eagerly while the module is constructed.
 * Because of toProviderInstance, that one provider object serves every injection of its name.
 */
package com.zalsavel.app.di.module

import android.app.Application
import android.content.SharedPreferences

import com.zalsavel.app.di.provider.SharedPreferencesMigrationProvider

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SharedPreferencesModule(application: Application) : Module() {
    init {
        // No providesSingleton is set, so whether repeated injections get the same
        // SharedPreferences depends on the provider's get.
        bind<SharedPreferences>()
            .withName("user_preferences")
            .toProviderInstance(
                SharedPreferencesMigrationProvider(
                    application,
                    "user_preferences",
                    "preferences",
                    getUserPreferencesKeyMap()
                )
            )

        bind<SharedPreferences>()
            .withName("app_preferences")
            .toProviderInstance(
                SharedPreferencesMigrationProvider(
                    application,
                    "app_preferences",
                    "preferences",
                    getAppPreferencesKeyMap()
                )
            )
    }

    /**
     * Pairs each dotted key with a second key, and only the user_preferences provider reads it.
     * mapOf keeps the last pair on a duplicate key, so repeating a left side silently drops the
     * earlier entry.
     */
    private fun getUserPreferencesKeyMap(): Map<String, String> {
        return mapOf(
            "templates.ordered_ids" to "templates_order_list_key",
            "notifications.status" to "notifications_status",
            "notifications.all_uploaded" to "is_notification_history_loaded_from_server",
            "avatar.picture_path" to "profile_picture_path",
            "chat.messages_count" to "messages_count",
            "settings.show_cents" to "SHOW_COINS",
            "fingerprint.iv" to "ivfingerprint",
            "fingerprint.value" to "valuefingerprint",
            "accounts.widget_expanded" to "ACCOUNTS_GROUP_STATE",
            "metal_accounts.widget_expanded" to "METALS_GROUP_STATE",
            "cards.widget_expanded" to "CARDS_GROUP_STATE",
            "offers.widget_expanded" to "OFFERS_GROUP_STATE",
            "uk_otkritie.widget_expanded" to "UK_GROUP_STATE",
            "otkritie_broker.widget_expanded" to "BROKER_GROUP_STATE",
            "attached.widget_expanded" to "ATTACHED_CARDS_GROUP_STATE",
            "registration.pin_salt" to "pin_salt",
            "registration.user_pseudonym" to "user_pseudonym",
            "credits.widget_expanded" to "CREDITS_GROUP_STATE",
            "deposits.widget_expanded" to "DEPOSITS_GROUPS_STATE",
        )
    }

    /**
     * Has the same shape for app_preferences. The two maps share no left-side key, so each dotted
     * key belongs to only one store.
     */
    private fun getAppPreferencesKeyMap(): Map<String, String> {
        return mapOf(
            "intro.version" to "intro_version",
            "start_banner.shown" to "SplashPresenterImpl.bannerShown",
            "chat.install_id" to "chat_install_id",
            "registration.install_id" to "install_id",
            "root_alert.agreed" to "root_agreed",
        )
    }
}

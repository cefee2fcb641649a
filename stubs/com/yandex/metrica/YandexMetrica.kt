// Stand-in for the AppMetrica SDK (not served): an analytics service, not rebuilt. It keeps the
// reported events and profile in memory once activated.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import com.yandex.metrica.profile.UserProfile

object YandexMetrica {
    private var config: YandexMetricaConfig? = null
    /**
     * Events stay in this list; the real SDK sends them to AppMetrica's servers.
     */
    val events = mutableListOf<Pair<String, Map<String, Any>?>>()
    var userProfileId: String? = null
        private set
    val profiles = mutableListOf<UserProfile>()

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    /**
     * Does nothing here, unlike the SDK, which tracks activity sessions.
     */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit

    @JvmStatic
    fun reportEvent(eventName: String) = reportEvent(eventName, null)

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        checkNotNull(config) { "AppMetrica is not activated" }
        events += eventName to attributes
    }

    @JvmStatic
    fun setUserProfileID(id: String?) {
        checkNotNull(config) { "AppMetrica is not activated" }
        userProfileId = id
    }

    @JvmStatic
    fun reportUserProfile(profile: UserProfile) {
        checkNotNull(config) { "AppMetrica is not activated" }
        profiles += profile
    }
}

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

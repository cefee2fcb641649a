package com.redmadrobot.freud

import android.app.Application
import com.redmadrobot.freud.internal.SafeApplicationContext
import com.redmadrobot.freud.model.Destination
import java.util.LinkedList

object Freud {

    /**
     * At your first (!!!) setup, build the facade with plugins and
     * then initialise this `Freud` object in form of:
     *
     * ```
     *      Freud.install(context = this)
     *          .addProductAnalytics(YandexPlugin())
     *          .addTrackingSystem(AppmetricaPlugin())
     *          .enableLogging()
     *          .init()
     * ```
     * As we see here we do three things at same time:
     * 1. Add product analytic system;
     * 2. Add tracking system (AppMetrica is an example here);
     * 3. Enable logging. Very useful for you to look into your analytic
     * systems.
     *
     */
    private val safeContext = SafeApplicationContext()

    /**
     * Plugins are initialised and sent to in the order they were added.
     */
    private val productAnalyticsList: LinkedList<AnalyticsPlugin> = LinkedList()
    private val trackingSystemList: LinkedList<AnalyticsPlugin> = LinkedList()

    /**
     * init hands this context to every plugin, so install must run before init.
     */
    private var context: Application by safeContext

    private var showLogs: Boolean = false

    private var initialized: Boolean = false

    /**
     * This is an engine of the whole package. The parameter of this function is
     * a [com.redmadrobot.freud.AnalyticsPlugin].
     * To send metrics you just write:
     *
     * ```
     *      Freud.send("some event")
     * ```
     *
     * This result will be passed into your analytics systems.
     *
     * Also you can pass your custom data into events:
     *
     * ```
     *      Freud.send("some event", mapOf(
     *          "first_custom_field" to "hello",
     *          "second_custom_filed" to 31
     *      )
     * ```
     *
     * or using our tiny builder class:
     *
     * ```
     *      Freud.send("some event", Freud.ParamsBuilder()
     *          .add("first_custom_field", "hello")
     *          .add("second_custom_field", 31)
     *          .toMap()
     *      )
     *
     *      To log to specific system use param destination:
     *      Destination.PRODUCT - logs only to analytics
     *      Destination.TRACKING - logs only to trackers
     *      Destination.EVERYWHERE - logs everywhere
     * ```
     */
    fun send(eventName: String, params: Map<String, Any>? = null, destination: Destination = Destination.PRODUCT) {
        // Until init succeeds, events are dropped silently. They are not queued for later.
        if (initialized) {
            when (destination) {
                Destination.PRODUCT -> productAnalyticsList.forEach { plugin ->
                    plugin.send(eventName, params)
                }
                Destination.TRACKING -> trackingSystemList.forEach { plugin ->
                    plugin.send(eventName, params)
                }
                // Product plugins get the event first, then tracking plugins. A plugin added to
                // both lists receives it twice.
                Destination.EVERYWHERE -> {
                    productAnalyticsList.forEach { plugin ->
                        plugin.send(eventName, params)
                    }
                    trackingSystemList.forEach { plugin ->
                        plugin.send(eventName, params)
                    }
                }
                else -> throw IllegalArgumentException("Destination `$destination` is wrong.")
            }
        }
    }

    /**
     * If you want exclude some systems from the events you use
     * this function with parameter excludeTag.
     * Here is an example:
     *
     * ```
     *      Freud.sendExclude("some event", null,"AppsFlyer", "YandexMetrica")
     * ```
     *
     * In this case your event will be sent without AppsFlyer and YandexMetrica systems.
     */
    fun sendExclude(eventName: String, params: Map<String, Any>? = null, vararg excludeTags: String) {
        // This ignores Destination and goes through both lists. With no excludeTags, every plugin
        // gets the event.
        if (isInitialized()) {
            val productPluginsList = productAnalyticsList.filter { tag ->
                !excludeTags.contains(tag.TAG)
            }

            productPluginsList.forEach { plugin ->
                plugin.send(eventName, params)
            }

            val trackingPluginList = trackingSystemList.filter { tag ->
                !excludeTags.contains(tag.TAG)
            }
            trackingPluginList.forEach { plugin ->
                plugin.send(eventName, params)
            }
        }
    }

    /**
     * If you want to keep only some systems for the events you use
     * this function with parameter includeTags.
     * Here is an example:
     *
     * ```
     *      Freud.sendInclude("some event", null, "AppsFlyer", "YandexMetrica")
     * ```
     *
     * In this case your event will be sent only to AppsFlyer and YandexMetrica systems.
     */
    fun sendInclude(eventName: String, params: Map<String, Any>? = null, vararg includeTags: String) {
        // With no includeTags, no plugin gets the event. Tags are compared exactly, so a case
        // mismatch drops a plugin.
        if (isInitialized()) {
            val productPluginList = productAnalyticsList.filter { tag ->
                includeTags.contains(tag.TAG)
            }
            productPluginList.forEach { plugin ->
                plugin.send(eventName, params)
            }

            val trackingPluginList = trackingSystemList.filter { tag ->
                includeTags.contains(tag.TAG)
            }
            trackingPluginList.forEach { plugin ->
                plugin.send(eventName, params)
            }
        }
    }

    /**
     * You need only to initialise this `Freud` object only once.
     * In case you are using [Freud] not the first time, you will get the
     * exception.
     */
    fun init() {
        // A second init throws. Only install resets the flag, so calling install again is the way
        // to re-initialise.
        if (initialized) throw IllegalStateException("Freud has been already initialized")
        // One plugin in either list is enough.
        if (productAnalyticsList.isEmpty() && trackingSystemList.isEmpty())
            throw IllegalStateException("You've to add at least one analytical system.")
        productAnalyticsList.forEach { plugin ->
            plugin.init(context)
        }
        trackingSystemList.forEach { plugin ->
            plugin.init(context)
        }
        // This is set only after every plugin's init returns. If one throws, Freud stays
        // uninitialised, but earlier plugins are already initialised, and retrying init calls
        // their init again.
        initialized = true
    }

    /**
     * This function lets to check if object [Freud] is initialized or not.
     */
    fun isInitialized(): Boolean = initialized

    /**
     * Using this function you will install [Freud].
     * To install it basically you need only to pass your application context into it,
     * like in sample:
     *
     * ```
     *      Freud.install(context = this)
     * ```
     */
    fun install(context: Application): Freud {
        // install resets everything, including plugins added before it. The required order is
        // install, then add, then init.
        this.context = context
        initialized = false
        productAnalyticsList.clear()
        trackingSystemList.clear()
        showLogs = false

        return this
    }

    /**
     * Using this function you can add one or more your analytic systems
     * into [Freud]. Don't forget to add at least one system. See sample:
     *
     * ```
     *      Freud.install(context = this)
     *          .addProductAnalytics(YandexPlugin())
     *          .addProductAnalytics(AppmetricaPlugin())
     *          .init()
     * ```
     *
     * Don't forget about `addProductAnalytics` function, which returns current `Freud`
     * object. This will let you to use this function again. Else, you will get a compilation error.
     */
    fun addProductAnalytics(plugin: AnalyticsPlugin): Freud {
        productAnalyticsList.add(plugin)
        return this
    }

    /**
     * Using this function you can add one or more your tracking systems
     * into [Freud]. Don't forget to add at least one system. See sample for AppsFlyer:
     *
     * ```
     *      Freud.install(context = this)
     *          .addTrackingSystem(AppsFlyerPlugin())
     *          .init()
     * ```
     *
     * Don't forget about `addTrackingSystem` function, which returns current `Freud`
     * object. This will let you to use this function again. Else, you will get a compilation error.
     */
    fun addTrackingSystem(plugin: AnalyticsPlugin): Freud {
        trackingSystemList.add(plugin)
        return this
    }

    /**
     * If you don't need to log [Freud] events, just don't call this function. Else,
     * you can add this function into your request to let your systems log the [Freud]
     * behaviour. For example, we add this function before `init()`.
     *
     * ```
     *     Freud.install(context = this)
     *          .enableLogging()
     *          .init()
     * ```
     */
    fun enableLogging(): Freud {
        showLogs = true
        return this
    }

    /**
     * This class is need to build the custom data for your analytics fields. Here you can meet:
     *
     * ```
     *      Freud.send("some event", Freud.ParamsBuilder()
     *          .add("first_custom_data", 123)
     *          .add("second_custom_data", "abc")
     *          .toMap()
     *      )
     * ```
     *
     */
    class ParamsBuilder {
        private val params by lazy { HashMap<String, Any>() }

        /**
         * A repeated name overwrites the earlier value.
         */
        fun add(name: String, value: Any): ParamsBuilder {
            params[name] = value
            return this
        }

        /**
         * When you are ready, call this function. All properties value will be
         * passed into a map and will be cleaned from the holder.
         */
        @Suppress("UNCHECKED_CAST")
        fun toMap(): Map<String, Any> {
            // The clone is a separate map. Clearing the builder afterwards leaves the returned map
            // intact, and the builder can be reused for the next event.
            val map = params.clone() as Map<String, Any>
            params.clear()
            return map
        }
    }
}

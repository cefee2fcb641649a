/*
 * Builds Intents that start navigation to a latitude and longitude pair, with one singleton per
 * navigation app behind a sealed class so callers pick from a closed set. Two variants put the
 * destination in a URI opened with ACTION_VIEW. The navigator variant uses a custom action with
 * coordinate extras and is bound to one package.
 */
package com.zalsavel.library.presentation.intent

import android.content.Intent
import android.net.Uri

public sealed class NavigationIntentCreator {
    /**
     * Implementations only build the Intent; none starts it or checks whether any app can handle
     * it.
     */
    public abstract fun getIntent(latitude: Double, longitude: Double): Intent

    /**
     * Navigation intent for Google Maps
     */
    public object GoogleMapsNavigationIntentCreator : NavigationIntentCreator() {

        override fun getIntent(latitude: Double, longitude: Double): Intent {
            // Coordinates use Kotlin's Double formatting, so 55.75 and 37.62 give
            // "google.navigation:q=55.75,37.62".
            val uri = Uri.parse("google.navigation:q=$latitude,$longitude")
            return Intent(Intent.ACTION_VIEW, uri)
        }
    }

    /**
     * Navigation intent for Yandex Navigator
     */
    public object YandexNavigatorNavigationIntentCreator : NavigationIntentCreator() {

        private const val PACKAGE_YANDEX_NAVIGATOR = "ru.yandex.yandexnavi"

        override fun getIntent(latitude: Double, longitude: Double): Intent {
            val intent = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
            // Setting the package makes the Intent resolve only to that app.
            intent.setPackage(PACKAGE_YANDEX_NAVIGATOR)
            // Coordinates are passed as Double extras, not text.
            intent.putExtra("lat_to", latitude)
            intent.putExtra("lon_to", longitude)
            return intent
        }
    }

    /**
     * Navigation intent for Yandex Maps
     */
    public object YandexMapsNavigationIntentCreator : NavigationIntentCreator() {

        override fun getIntent(latitude: Double, longitude: Double): Intent {
            val uri = Uri.parse("yandexmaps://maps.yandex.ru/?rtext=~$latitude,$longitude")
            return Intent(Intent.ACTION_VIEW, uri)
        }
    }
}

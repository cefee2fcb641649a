/*
 * Shows a dialog that explains location was permanently denied and offers a shortcut to the app's
 * settings. The buttons are stacked vertically. Only the settings button carries an action; the
 * second button has none.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.geolocation.R
import com.zalsavel.library.presentation.intent.goToSettings
import javax.inject.Inject

class GeolocationSliderWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : GeolocationSliderWidgetNavigator {

    override fun showLocationNeverAskAgainDialog() {
        activity.createDialog {
            title(R.string.permission_location_never_ask_again_title)
            description(R.string.permission_location_never_ask_again_text)

            verticalButtonsOrientation()

            button(R.string.permission_go_to_settings, action = { activity.goToSettings() })
            button(R.string.permission_not_now)
        }.show(activity.supportFragmentManager, "location_never_ask_dialog")
    }
}

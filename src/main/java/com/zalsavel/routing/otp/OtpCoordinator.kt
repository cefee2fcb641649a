/*
 * Opens the OTP graph with the expected digit count and an OtpCopyrights value as fragment
 * arguments, sliding it up over the current screen.
 */
package com.zalsavel.routing.otp

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.otp.OtpNavigator
import com.zalsavel.domain.entity.otp.OtpCopyrights
import com.zalsavel.feature.otp.presentation.OtpFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OtpCoordinator @Inject constructor(
	private val navControllerLazy: Lazy<NavController>
) : OtpNavigator {

	override fun pushOtpScreen(digitsCount: Int, copyrights: OtpCopyrights) {
		val options = navOptions {
			// On entry the new screen slides up while the old one holds under a delay animation;
			// popping reverses this with a slide down.
			anim {
				enter = R.anim.slide_up
				exit = R.anim.delay
				popEnter = R.anim.delay
				popExit = R.anim.slide_down
			}
			// If the destination is already on top of the back stack, a repeated call reuses it
			// rather than stacking a second copy.
			launchSingleTop = true
		}
		navControllerLazy.get().navigate(
			R.id.otp_graph,
			OtpFragmentArgs(digitsCount, copyrights).toBundle(),
			options
		)
	}
}

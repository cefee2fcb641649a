/*
 * Logs the user out by revoking the token, then clearing session data and notifying the anti-fraud
 * library. It subscribes itself, so the call returns at once.
 */
package com.zalsavel.feature.authorization.domain

import android.annotation.SuppressLint

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.feature.root.domain.ClearSessionDataInteractor
import com.zalsavel.library.security.GibAntiFraud

import javax.inject.Inject

import timber.log.Timber

internal class OnLogoutInteractor @Inject constructor(
	private val revokeToken: RevokeTokenInteractor,
	private val clearSessionData: ClearSessionDataInteractor,
	private val antiFraud: GibAntiFraud
) {
	@SuppressLint("CheckResult")
	operator fun invoke() {
		revokeToken()
			.andThenAction {
				clearSessionData()
				antiFraud.onLogout()
			}
			.subscribe(
				RevokeSuccessLogger::invoke,
				Timber::e
			)
	}

	object RevokeSuccessLogger : Function0<Unit> {
		override fun invoke() {
			Timber.d("revoke token success")
		}
	}
}

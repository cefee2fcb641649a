/*
 * Chooses which OtpAutofillInteractor to build, based on the state of Google Play services on the
 * device. The state is checked again on every get call. When the services count as available, the
 * real interactor gets the context, the intent launcher and the dispatchers. Otherwise a stub with
 * no dependencies is returned.
 */
package com.zalsavel.feature.otp.autofill.di

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalsavel.extension.coroutines.DispatcherProvider
import com.zalsavel.feature.api.activityResult.IntentLauncherFeature
import com.zalsavel.feature.otp.autofill.domain.OtpAutofillInteractor
import com.zalsavel.feature.otp.autofill.domain.OtpAutofillInteractorImpl
import com.zalsavel.feature.otp.autofill.domain.StubOtpAutofillInteractor
import javax.inject.Inject
import javax.inject.Provider

internal class OtpAutofillInteractorProvider @Inject constructor(
    private val context: Context,
    private val intentLauncherFeature: IntentLauncherFeature,
    private val dispatcherProvider: DispatcherProvider
) : Provider<OtpAutofillInteractor> {

    private val isPlayServicesAvailable: Boolean
        get() {
            val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

            // Besides SUCCESS, missing, outdated and disabled services also count as available.
            // Any other result code, such as SERVICE_INVALID, leads to the stub.
            return result == ConnectionResult.SUCCESS
                    || result == ConnectionResult.SERVICE_MISSING
                    || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                    || result == ConnectionResult.SERVICE_DISABLED
        }

    override fun get(): OtpAutofillInteractor = when {
        isPlayServicesAvailable -> OtpAutofillInteractorImpl(
            context,
            intentLauncherFeature,
            dispatcherProvider
        )

        else -> StubOtpAutofillInteractor()
    }
}

/*
 * Builds a fixed view state for the registration result screen from the navigation arguments and
 * exposes it to the view as LiveData. The state is computed once, at construction, from
 * args.isSuccess and args.registrationType, so it never changes afterwards. The only user action,
 * profileRequested, leaves the screen through the navigator.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject

internal class RegistrationResultViewModel @Inject constructor(
    private val args: RegistrationResultFragmentArgs,
    private val navigator: RegistrationResultLocalNavigator,
) : BaseViewModel() {

    private val stateData = MutableLiveData(createViewState())

    /**
     * map { it } gives observers a read-only view of stateData; distinctUntilChanged compares with
     * data class equality, so an equal state is not emitted twice.
     */
    val liveState: LiveData<RegistrationResultViewState> = stateData.map { it }.distinctUntilChanged()

    /**
     * Success picks the success color and service icon, while any failure picks the neutral color
     * and alert icon, whatever the type.
     */
    private fun createViewState() = RegistrationResultViewState(
        backgroundColorAttrRes = if (args.isSuccess) R.attr.color_status_success
        else R.attr.color_status_neutral,
        iconRes = if (args.isSuccess) R.drawable.icon_gosuslugi
        else R.drawable.icon_48_payment_alert,
        titleRes = titleResId(),
        descriptionRes = descriptionResId(),
    )

    /**
     * Failure uses one description for every type, while the title below still splits by type; for
     * example, isSuccess false with CONFIRM gives esia_registration_error_description.
     */
    @StringRes
    private fun descriptionResId(): Int {
        return if (args.isSuccess) {
            if (args.registrationType == RegistrationType.REGISTER) {
                R.string.esia_registration_success_description
            } else {
                R.string.esia_confirmation_success_description
            }
        } else {
            R.string.esia_registration_error_description
        }
    }

    @StringRes
    private fun titleResId(): Int {
        return if (args.isSuccess) {
            if (args.registrationType == RegistrationType.REGISTER) {
                R.string.esia_registration_success_title
            } else {
                R.string.esia_confirmation_success_title
            }
        } else {
            if (args.registrationType == RegistrationType.REGISTER) {
                R.string.esia_registration_error_title
            } else {
                R.string.esia_confirmation_error_title
            }
        }
    }

    /**
     * Only asks the navigator to pop this screen; no state changes here.
     */
    fun profileRequested() {
        navigator.pop()
    }
}

/*
 * Backs the business-error screen of remote registration. The state is built once from the
 * navigation argument's message, returning pops the registration back stack, and the sign-up
 * action queues an event to open a fixed enrollment link.
 */
package com.zalsavel.feature.registration.remote.error.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import javax.inject.Inject

class BusinessErrorViewModel @Inject constructor(
    args: BusinessErrorFragmentArgs,
    val registrationNavigator: RegistrationNavigator
) : BaseViewModel() {

    /**
     * Seeded at construction from args; nothing in this class updates it afterwards.
     */
    val liveState = MutableLiveData<BusinessErrorViewState>(createState(args.message))

    private fun createState(message: String): BusinessErrorViewState {
        return BusinessErrorViewState(message = message)
    }

    fun returnRequested() {
        registrationNavigator.popBackStack()
    }

    fun signUpOfficeRequested() {
        eventsQueue.offer(BusinessErrorEvent.OpenUrl(ENROLLMENT_URL))
    }

    companion object {
        private const val ENROLLMENT_URL = "https://www.bank.example/enrollment"
    }
}

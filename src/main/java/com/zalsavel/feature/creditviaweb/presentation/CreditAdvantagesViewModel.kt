/*
 * Loads the client's phone from RegistrationFeature when created and exposes it to the screen as
 * an LcenState. When next is pressed, it builds the loan form link from that phone with
 * CreateWebLinkInteractor and pushes the web form under the screen title.
 */
package com.zalsavel.feature.creditviaweb.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigator
import com.zalsavel.feature.creditviaweb.R
import com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

/**
 * The advantages screen of the cash loan: it loads the client's phone, which the web form's link
 * carries, and "next" opens that form.
 */
internal class CreditAdvantagesViewModel @Inject constructor(
    private val createWebLinkInteractor: CreateWebLinkInteractor,
    private val registrationFeature: RegistrationFeature,
    private val localNavigator: LocalCreditViaWebNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val phoneLiveData = MutableLiveData<LcenState<String>>(LcenState.None)
    val phone: LiveData<LcenState<String>> = phoneLiveData

    /**
     * Loading starts when the view model is constructed, so the initial None is replaced before
     * any observer can attach.
     */
    init {
        loadPhone()
    }

    fun loadPhone() {
        // Loading is set directly, while results use postValue, so the subscription's callbacks
        // may arrive on any thread.
        phoneLiveData.value = LcenState.Loading
        autoDispose(
            registrationFeature.getClientPhone()
                .subscribe(
                    { phoneLiveData.postValue(LcenState.Content(it)) },
                    {
                        // The error is kept in the state so the screen can offer a retry through
                        // loadPhone.
                        Timber.e(it)
                        phoneLiveData.postValue(LcenState.Error(it))
                    }
                )
        )
    }

    /**
     * Does nothing until the phone is loaded.
     */
    fun onNextClick() {
        val phone = phoneLiveData.value?.asContentOrNull() ?: return
        localNavigator.pushWebForm(
            url = createWebLinkInteractor(phone),
            title = resourceReader.getString(R.string.credit_via_web_advantages_screen_title)
        )
    }
}

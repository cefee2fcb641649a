/*
 * Connects the slide to its data. Writing the alert flag goes to UserPassportRepository, while
 * reading it comes from the registration feature's client info, mapped to its
 * showPassportInvalidAlert field.
 */
package com.zalsavel.feature.userpassport.slide.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.userpassport.domain.UserPassportRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

internal class PassportInvalidSlideInteractor @Inject constructor(private val userPassportRepository: UserPassportRepository,
                                                                  private val registrationFeature: RegistrationFeature) {

    fun setShowPassportInvalidAlert(show: Boolean): Completable = userPassportRepository.setShowPassportInvalidAlert(show)

    /**
     * forceUpdate is passed unchanged to getClientInfo, which decides whether to reload.
     */
    fun showPassportInvalidAlert(forceUpdate: Boolean): Single<Boolean> = registrationFeature.getClientInfo(forceUpdate).map(ClientInfo::showPassportInvalidAlert)
}

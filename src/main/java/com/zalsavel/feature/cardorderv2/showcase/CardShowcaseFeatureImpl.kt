/*
 * Implements the card showcase feature API by turning a phone number into a web link. When the
 * object is built, it installs the given scope and looks up three link-building interactors inside
 * that scope. Each public method then hands the phone to its own interactor and returns the string
 * that interactor produces.
 */
package com.zalsavel.feature.cardorderv2.showcase

import com.zalsavel.feature.api.cardshowcase.CardShowcaseFeature
import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseFeatureScope
import com.zalsavel.feature.cardorderv2.showcase.domain.Create120DaysWebLinkInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.CreateAllNeedWebLinkInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.CreateOpenCardWebLinkInteractor
import javax.inject.Inject

class CardShowcaseFeatureImpl @Inject constructor(scope: CardShowcaseFeatureScope) :
    CardShowcaseFeature {

    /**
     * The interactor fields are lateinit and are only assigned in the install block. Reading one
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var createAllNeedWebLinkInteractor: CreateAllNeedWebLinkInteractor
    private lateinit var createOpenCardWebLinkInteractor: CreateOpenCardWebLinkInteractor
    private lateinit var create120DaysWebLinkInteractor: Create120DaysWebLinkInteractor

    init {
        scope.install {
            createAllNeedWebLinkInteractor = getInstance(CreateAllNeedWebLinkInteractor::class.java, null)
            createOpenCardWebLinkInteractor = getInstance(CreateOpenCardWebLinkInteractor::class.java, null)
            create120DaysWebLinkInteractor = getInstance(Create120DaysWebLinkInteractor::class.java, null)
        }
    }

    /**
     * The phone is not checked or reformatted here; it is forwarded exactly as given.
     */
    override fun createAllThatIsNeededWebLink(phone: String): String =
        createAllNeedWebLinkInteractor.invoke(phone)

    override fun createOpenCardWebLink(phone: String): String =
        createOpenCardWebLinkInteractor.invoke(phone)

    override fun create120DaysWebLink(phone: String): String =
        create120DaysWebLinkInteractor.invoke(phone)
}

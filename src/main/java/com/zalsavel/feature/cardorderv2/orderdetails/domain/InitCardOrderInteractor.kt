/*
 * Starts a card order through the repository and returns the resulting Single of Int. When that
 * Single is subscribed, it also saves a summary of the chosen card into CardOrderParamsStorage so
 * later order steps can read it. The summary is built from the title, the type codes and values
 * read out of the product map.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain

import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage
import com.zalsavel.feature.cardorderv2.orderdetails.domain.entity.InitCardOrderParams
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class InitCardOrderInteractor @Inject constructor(
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val cardOrderParamsStorage: CardOrderParamsStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        title: String,
        code: String,
        tariffTypeId: String,
        segment: String,
        typeCode: String,
        plasticTypeCode: String,
        product: Map<String, Any?>,
        inputs: Map<String, String>
    ): Single<Int> {
        // The title is not part of the request parameters; it only goes into the stored
        // CardOrderParameters.
        val params = InitCardOrderParams(
            code,
            typeCode,
            tariffTypeId,
            segment,
            plasticTypeCode,
            product,
            inputs
        )

        // doOnSubscribe runs when the Single is subscribed, before the init result arrives, so the
        // storage is written even if the request later fails.
        return cardShowcaseRepository.initCardOrder(params)
            .scheduleIoToUi(threadScheduler)
            .doOnSubscribe {
                // Remember the selected card parameters for the following order steps
                val paySystem = product["paySystem"].toString()
                // Any?.toString() turns a missing key into the text "null" instead of throwing.
                val productName = product["productName"].toString()
                val currency = product["currency"].toString()
                // These casts throw if the key is missing or holds another numeric type, for
                // example an Int 100; RxJava reports an exception thrown from doOnSubscribe to the
                // subscriber as an error.
                val cardIssueCommission = product["cardIssueCommission"] as Double
                val annualCommission = product["annualCommission"] as Double
                // Each subscription overwrites the single stored parameter set.
                cardOrderParamsStorage.cardOrderParameters = (
                    CardOrderParameters(
                        title,
                        typeCode,
                        plasticTypeCode,
                        productName,
                        paySystem,
                        currency,
                        annualCommission,
                        cardIssueCommission
                    )
                )
            }
    }
}

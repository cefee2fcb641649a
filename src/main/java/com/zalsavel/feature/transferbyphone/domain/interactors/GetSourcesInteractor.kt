/*
 * Loads the funding sources for a phone transfer as an LcenState stream. The operation's
 * requisites are fetched first. The classic, SBP and send-to-friend lists are then zipped into one
 * Sources value together with the preselected source id, and the chain is scheduled through
 * threadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.entity.Sources
import com.zalsavel.feature.transferbyphone.domain.getRequisitesOrNone
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToTriple
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetSourcesInteractor @Inject constructor(
    private val byPhoneRepository: TransferByPhoneRepository,
    private val sbpRepository: TransferByPhoneSbpRepository,
    private val sendToFriendRepository: SendToFriendRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(operationId: String?, sourceId: String?): Observable<LcenState<Sources>> {
        // The flag is read when invoke runs, not on subscription; with the flag off the
        // send-to-friend list is empty.
        val sendToFriendSources = if (flipperPointIsEnabled(Features.sendToFriendTransferFeature)) {
            sendToFriendRepository.getSources()
        } else {
            Single.just(listOf())
        }

        // A source id in the operation's requisites wins over the sourceId argument. The argument
        // is used only when there are no requisites or they hold no id, so requisites id X with
        // argument Y gives X. A failure here or in the classic sources fails the whole stream.
        return byPhoneRepository.getRequisitesOrNone(operationId)
            .flatMap { requisites ->
                // Only the classic sources are required; SBP and send-to-friend fall back to empty lists
                Single.zip(
                    byPhoneRepository.getSources(),
                    sbpRepository.getSources().onErrorReturnItem(listOf()),
                    sendToFriendSources.onErrorReturnItem(listOf()),
                    zipToTriple(),
                ).map { (classic, sbp, sendToFriend) ->
                    Sources(
                        requisites.toNullable()?.sourceId ?: sourceId,
                        classic,
                        sbp,
                        sendToFriend,
                    )
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}

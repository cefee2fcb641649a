/*
 * Presents one attached card. The card is loaded as soon as the ViewModel is built, kept in
 * attachedCard together with a derived AttachCardInfoUiEntity, and published as
 * AttachedCardInfoViewState through cardInfo. Rename and removal call their interactors and set a
 * modal progress flag in the state while the call runs. A successful rename refreshes the card and
 * its UI entity, and a successful removal navigates to the main screen. Failures become
 * ErrorMessageEvent entries in eventsQueue. Rename and remove read the lateinit fields, so they
 * must only run after the load has succeeded.
 */
package com.zalsavel.feature.attached.card.info.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor
import com.zalsavel.feature.attached.card.info.domain.AttachCardRemoveInteractor
import com.zalsavel.feature.attached.card.info.domain.AttachCardRenameInteractor
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class AttachedCardInfoViewModel @Inject constructor(
    cardId: String,
    getAttachedCard: GetAttachedCardInteractor,
    private val attachCardRemove: AttachCardRemoveInteractor,
    private val attachCardRename: AttachCardRenameInteractor,

    private val navigator: LocalAttachedCardInfoNavigator

) : BaseViewModel() {

    /**
     * Both fields are set by onCardLoaded and replaced after a rename; reading them before the
     * load succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var attachedCard: AttachedCard
    private lateinit var attachCardInfoUiEntity: AttachCardInfoUiEntity

    private val stateLiveData = MutableLiveData(AttachedCardInfoViewState())

    /**
     * State is backed by stateLiveData through the delegate extension, and every change goes
     * through copy, so fields not named keep their current values.
     */
    private var state: AttachedCardInfoViewState by stateLiveData.delegate()

    init {
        autoDispose(
            getAttachedCard(cardId)
                .subscribe(this::onCardLoaded, this::showError)
        )
    }


    /**
     * The throwable is ignored, so every removal failure shows the same fixed message.
     */
    private fun showRemoveError(throwable: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_attached_card_fail_remove))
    }

    val cardInfo: MutableLiveData<AttachedCardInfoViewState>
        get() = stateLiveData

    /**
     * If the name is unchanged, nothing happens. A blank name pushes the old title back into state
     * without any call. A name of up to 70 characters is renamed, so 70 passes and 71 shows the
     * too-long error.
     */
    fun onNewNameEntered(newName: String) {
        val oldName = attachCardInfoUiEntity.title
        if (newName == oldName) return
        if (newName.isBlank()) {
            // A blank name restores the previous title
            state = state.copy(
                attachCardUiEntity = attachCardInfoUiEntity.copy(
                    title = oldName
                )
            )
        } else if (newName.length <= 70) {
            renameCard(newName)
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_attached_card_info_name_too_long))
        }
    }

    fun onRemoveCardConfirmed() {
        autoDispose(
            attachCardRemove(attachedCard.cardId)
                .applyProgressCompletable()
                .subscribe(
                    { navigator.pushMainScreen() },
                    this::showRemoveError
                )
        )
    }

    private fun renameCard(newName: String) {
        autoDispose(
            attachCardRename(attachedCard, newName)
                .applyProgressSingle()
                .subscribe(
                    { onRenameSucceeded(newName, it) },
                    this::onRenameFailed
                )
        )
    }

    private fun onRenameSucceeded(
        newName: String,
        card: AttachedCard
    ) {
        // The card returned by the interactor replaces the old one, so later renames and removals
        // work on it.
        attachedCard = card
        attachCardInfoUiEntity = attachCardInfoUiEntity.copy(
            title = newName
        )
        state = state.copy(
            attachCardUiEntity = attachCardInfoUiEntity
        )
    }

    private fun onRenameFailed(throwable: Throwable) {
        showError(throwable)
    }

    private fun onCardLoaded(card: AttachedCard) {
        attachedCard = card
        attachCardInfoUiEntity = AttachCardInfoUiEntity.create(card)

        state = state.copy(attachCardUiEntity = attachCardInfoUiEntity)
    }

    /**
     * A non-null exception message is shown as it is; otherwise the generic string resource is
     * used.
     */
    private fun showError(throwable: Throwable) {
        eventsQueue.offer(
            throwable.message?.let(::ErrorMessageEvent)
                    ?: ErrorMessageEvent(R.string.error_something_went_wrong)
        )
    }

    // Shows the modal progress while the operation runs
    @SuppressLint("CheckResult")
    private fun Completable.applyProgressCompletable(): Completable {
        return this.doOnSubscribe {
            state = state.copy(showModalProgress = true)
        }.doOnEvent {
            state = state.copy(showModalProgress = false)
        }
    }

    // Shows the modal progress while the operation runs
    @SuppressLint("CheckResult")
    private fun <T> Single<T>.applyProgressSingle(): Single<T> {
        return this.doOnSubscribe {
            state = state.copy(showModalProgress = true)
        }.doOnEvent { _, _ ->
            state = state.copy(showModalProgress = false)
        }
    }
}

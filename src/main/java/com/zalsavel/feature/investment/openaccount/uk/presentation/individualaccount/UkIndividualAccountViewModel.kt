/*
 * Loads one individual account by the group id from the navigation arguments and turns each
 * emission into screen state. The interactor's stream is subscribed once in init and passed to
 * autoDispose. A Content emission replaces the lcen state and rebuilds all three display lists.
 * Loading or error emissions only swap the lcen state and keep the previous lists. A failure of
 * the stream itself is stored as an Error state and logged.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkIndividualAccountByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewModel
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState
import com.zalsavel.library.presentation.span.plusBulletPoint
import timber.log.Timber
import javax.inject.Inject

class UkIndividualAccountViewModel @Inject constructor(
    args: UkIndividualAccountFragmentArgs,
    getIndividualAccountInteractor: GetUkIndividualAccountByIdInteractor
) : UkNotesViewModel<UkIndividualAccountViewState>() {

    init {
        autoDispose(
            getIndividualAccountInteractor(args.groupId).subscribe(
                ::handleState,
                ::onError
            )
        )
    }

    override fun createInitialState() =
        UkIndividualAccountViewState(
            mainDescription = listOf(),
            conditions = listOf(),
            importantNotes = listOf()
        )

    /**
     * The lists stay as they were; only lcenState becomes Error, so earlier content is kept
     * alongside the error.
     */
    private fun onError(error: Throwable) {
        state = state.copy(lcenState = LcenState.Error(error))
        Timber.e(error)
    }

    /**
     * Only Content carries a value, so every other state reuses the lists already held; for
     * example, a Loading that arrives after content still shows the old conditions. Each
     * description line gets a bullet point, and condition rows get null for their third argument.
     */
    private fun handleState(lcenState: LcenState<UkIndividualAccount>) {
        state = if (lcenState is LcenState.Content) {
            state.copy(
                lcenState = lcenState,
                mainDescription = lcenState.value.mainDescription.map { description ->
                    UkIndividualAccountMainDescriptionUiEntity(
                        name = description.name,
                        descriptions = description.description.map(String::plusBulletPoint)
                    )
                },
                conditions = lcenState.value.conditions.map { condition ->
                    UkConditionItemViewState(
                        condition.name,
                        condition.value,
                        null
                    )
                },
                importantNotes = lcenState.value.importantNotes.map { important ->
                    UkIndividualAccountImportantNotesUiEntity(
                        important.name,
                        important.values
                    )
                }
            )
        } else {
            state.copy(lcenState = lcenState)
        }

    }
}

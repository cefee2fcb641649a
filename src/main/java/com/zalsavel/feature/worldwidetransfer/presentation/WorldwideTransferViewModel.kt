package com.zalsavel.feature.worldwidetransfer.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.copyWithFields
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.hasDiscount
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toCommissionUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

// Falls back to the generic sources error text when the failed state carries no message.
internal class ErrorMessageSelector(
    val state: LcenState<List<BankProduct>>,
    val model: WorldwideTransferViewModel
) : Function1<ResourceReader, String> {
    override operator fun invoke(s: ResourceReader): String =
        state.asErrorOrNull()?.message ?: model.resourceReader.getString(R.string
            .worldwide_transfers_sources_error)
}

/*************************************************************************/
/**************************  Reducers  *******/
/*************************************************************************/

internal class ClearSchemeReducer : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    /**
     * Clears only the error and keeps the rest of the scheme content.
     */
    override fun invoke(s: SchemeContentUiEntity) = s.copy(
        error = null
    )
}

internal class ReplaceSchemeReducer(val entity: SchemeContentUiEntity) :
    Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    /**
     * Ignores the current state and returns the given entity whole.
     */
    override fun invoke(s: SchemeContentUiEntity) = entity
}

internal object LogSafetyWarningAccepted : Function0<Unit> {
    override fun invoke() {
        Timber.i("Worldwide transfer safety warning accepted.")
    }
}

internal class ApplyFieldsAction(
    val withScheme: Boolean,
    val model: WorldwideTransferViewModel,
    val fields: List<SchemeFieldUiEntity>,
    val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
    val refresh: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (withScheme) {
            // A missing scheme makes this null, and the null still goes to refreshScheme. Modal
            // progress stays on until RefreshAmountAction runs after the refresh.
            val scheme = model.getViewState().scheme?.copyWithFields(fields)
            model.refreshScheme(scheme, false, RefreshAmountAction(model, amount, refresh))
        } else {
            // With no scheme refresh, the fields are merged into the scheme content state directly
            // and progress is hidden right away.
            model.schemeContentReducer.reduceState(true, CopyFieldsReducer(fields))
            val state = model.getViewState().copy(showModalProgress = false)
            model.setState(state)
        }
    }

    private class RefreshAmountAction(
        val model: WorldwideTransferViewModel,
        val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
        val refresh: Boolean
    ) : Function0<Unit> {
        override fun invoke() {
            // Progress is hidden before the amount update so that an update started from
            // updateAmountField sees it cleared.
            val state = model.getViewState().copy(showModalProgress = false)
            model.setState(state)
            model.updateAmountField(amount, refresh)
        }
    }

    private class CopyFieldsReducer(val fields: List<SchemeFieldUiEntity>) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
        /**
         * Keeps the rest of the content and swaps in the scheme with the given fields.
         */
        override fun invoke(state: SchemeContentUiEntity) = state.copy(scheme = state.scheme.copyWithFields(fields))
    }
}

internal class UpdateFieldState(val entity: SchemeFieldUiEntity): Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(state: SchemeContentUiEntity) = state.updateField(entity)
}

internal class UpdateCommissionState(
        val result: WorldwideTransferValidationResult,
        val model: WorldwideTransferViewModel
) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    /**
     * The session is taken from the validation result. The discount flag is read from the current
     * view state and counts as false when there is no scheme.
     */
    override fun invoke(state: SchemeContentUiEntity) = state.copy(
            scheme = state.scheme.copy(session = result.session),
            commission = result.transferParameters.toCommissionUiEntity(
                    resourceReader = model.resourceReader,
                    hasDiscount = model.getViewState().scheme?.hasDiscount ?: false
            )
    )
}
/**
 * Used where a callback is required but nothing should happen.
 */
internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}

internal class SetBankProductReducer(
    val product: BankProduct
) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(s: SchemeContentUiEntity) = s.copy(bankProduct = product)
}
class ModalProgressSelector<I, O> : Function<WorldwideTransferViewState, Boolean> {
    /**
     * Throws if the view state is null.
     */
    override fun apply(s: WorldwideTransferViewState?) = s!!.showModalProgress
}

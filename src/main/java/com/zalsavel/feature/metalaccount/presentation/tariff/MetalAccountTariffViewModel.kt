/*
 * Loads a metal account for args.bankProductId and exposes its design, load state and info items
 * as separate LiveData streams. All three read one MutableLiveData holding a
 * MetalAccountTariffViewState, which each update replaces through copy. Construction loads through
 * the last-account interactor, and retryRequested loads through the new-account interactor.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor
import com.zalsavel.feature.metalaccount.presentation.entity.MetalAccountInfoItemUIEntity
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import timber.log.Timber

internal class MetalAccountTariffViewModel @Inject constructor(
  private val args: MetalAccountTariffFragmentArgs,
  private val getLastMetalAccount: GetLastMetalAccountInteractor,
  private val getNewMetalAccount: GetNewMetalAccountInteractor,
) : BaseViewModel() {

  private val stateData = MutableLiveData(createInitialState())
  private var state by stateData.delegate()

  /**
   * Each stream maps one field of the shared state and, through distinctUntilChanged, emits only
   * when that field differs, so an update to one field does not re-notify observers of the others.
   */
  val design = stateData.map { it.design }.distinctUntilChanged()
  val lcenState = stateData.map { it.lcenState }.distinctUntilChanged()
  val infoItems = stateData.map { it.infoItems }.distinctUntilChanged()

  init {
    loadTariff(newAccount = false)
  }

  private fun createInitialState(): MetalAccountTariffViewState {
    return MetalAccountTariffViewState(
      design = null,
      lcenState = LcenState.None,
      infoItems = emptyList()
    )
  }

  private fun loadTariff(newAccount: Boolean) {
    autoDispose(
      if (newAccount) {
        getNewMetalAccount(args.bankProductId)
      } else {
        getLastMetalAccount(args.bankProductId)
      }.subscribe({ lcenState ->
        state = state.copy(lcenState = lcenState.mapContentUnit())
        // Only a Content emission changes design and infoItems, so on a loading or error state
        // they keep the last loaded values. Errors raised by the stream itself are only logged
        // through Timber.
        if (lcenState is LcenState.Content) {
          updateFromAccount(lcenState.value)
        }
      }, Timber::e)
    )
  }

  private fun updateFromAccount(account: MetalAccount) {
    val design = BankProductDesignFactory.getMetalAccountDesign(account)
    val infoItems = account.infoAboutProduct.map { info ->
      MetalAccountInfoItemUIEntity(
        info.titleRes,
        info.value
      )
    }
    // Both fields are set in one copy, so observers never see a new design paired with the
    // previous account's info items.
    state = state.copy(design = design, infoItems = infoItems)
  }

  fun retryRequested() {
    // A retry uses the new-account interactor, not the last-account interactor used on
    // construction.
    loadTariff(newAccount = true)
  }
}

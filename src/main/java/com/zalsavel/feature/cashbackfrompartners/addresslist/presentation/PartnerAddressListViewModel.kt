/*
 * Shows one partner's addresses and turns a tapped address into navigation to the map. The view
 * state is built once, when the view model is created, from the params interactor mapped to UI
 * entities. partnerAddresses is derived from that state, and the click handler reads it back.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class PartnerAddressListViewModel @Inject constructor(
	getCashBackFromPartnersParams: GetCashBackFromPartnersParamsInteractor,
	private val resourceReader: ResourceReader,
	private val navigator: LocalPartnerAddressesNavigator
) : BaseViewModel() {

	private val paramsInteractor = getCashBackFromPartnersParams

	/**
	 * Must stay below paramsInteractor: createViewState reads that property while this initializer
	 * runs, so declaring it later would leave it null.
	 */
	private val mutableViewState: MutableLiveData<PartnerAddressListViewState> = MutableLiveData(createViewState())
	private var viewState: PartnerAddressListViewState by mutableViewState.delegate()

	/**
	 * distinctUntilChanged drops an emission when the new address list equals the previous one.
	 */
	val partnerAddresses: LiveData<List<PartnerAddressUiEntity>> =
		Transformations.distinctUntilChanged(
			Transformations.map(mutableViewState) { it.partnerUiEntity.addresses }
		)

	private fun createViewState(): PartnerAddressListViewState {
		return PartnerAddressListViewState(
			partnerUiEntity = paramsInteractor().toUiEntity(resourceReader)
		)
	}

	fun onAddressClicked(partnerAddressUiEntity: PartnerAddressUiEntity) {
		navigator.pushPartnerMap(
			viewState.partnerUiEntity.addresses.indexOf(partnerAddressUiEntity)
		)
	}
}

/*
 * Builds the read-only rows for the insurance info screen from the navigation arguments, exposes
 * them as LiveData and forwards the close action to the local navigator. The state starts as
 * Loading and is replaced with Content during construction, so the list is ready before any
 * observer subscribes. Each row pairs a hint string with a title. The argument rows for amount,
 * term and insurance amount come first, followed by four fixed rows chosen by the insurance type.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.insuranceinfo.data.InsuranceInfoType
import com.zalsavel.feature.offers.insuranceinfo.presentation.list.InsuranceInfoUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class InsuranceInfoViewModel @Inject constructor(
    args: InsuranceInfoFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalInsuranceInfoNavigator
) : BaseViewModel() {

    private val _insuranceInfo = MutableLiveData(createInitialState())
    private var state by _insuranceInfo.delegate()

    /**
     * Initializers and init blocks run in declaration order, so this block runs after
     * _insuranceInfo exists. Moving it above that declaration would make applyArgs read state
     * before the LiveData is created.
     */
    init {
        applyArgs(args)
    }

    val insuranceInfo: MutableLiveData<InsuranceInfoViewState>
        get() = _insuranceInfo

  private fun buildCancerItems(): List<InsuranceInfoUiEntity> {
        return listOf(
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_insurance_cases_hint),
                title = resourceReader.getString(R.string.insurance_info_insurance_cases_cancer)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_insurance_size_payment_hint),
                title = resourceReader.getString(R.string.insurance_info_insurance_size_payment_cancer)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_how_protect_hint),
                title = resourceReader.getString(R.string.insurance_info_how_protect_life)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_where_find_hint),
                title = resourceReader.getString(R.string.insurance_info_where_find_life)
            )
        )
    }

    private fun applyArgs(args: InsuranceInfoFragmentArgs) {
        // listOfNotNull drops any row whose takeIf returned null, so an absent amount or insurance
        // amount produces no row, while the term row is always kept. For example, amount null,
        // insuranceAmount "500" and a LIFE type give the term row, the insurance amount row and
        // four life rows: six in all.
        val argsItems = listOfNotNull(
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_amount_hint),
                title = args.amount ?: ""
            ).takeIf { args.amount != null },
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_term_hint),
                title = resourceReader.getQuantityString(
                    R.plurals.month_plurals,
                    args.term,
                    args.term
                )
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_insurance_amount_hint),
                title = args.insuranceAmount ?: ""
            ).takeIf { args.insuranceAmount != null }
        )
        // Used as an expression, this when must cover every InsuranceInfoType value, so adding a
        // type will not compile until it gets its own list here.
        val insuranceItems: List<InsuranceInfoUiEntity> = when(args.typeInsurance) {
            InsuranceInfoType.LIFE -> buildLifeItems()
            InsuranceInfoType.CANCER -> buildCancerItems()
        }
        state = state.copy(items = LcenState.Content(argsItems + insuranceItems))
    }

 private fun buildLifeItems(): List<InsuranceInfoUiEntity> {
        return listOf(
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_insurance_cases_hint),
                title = resourceReader.getString(R.string.insurance_info_insurance_cases_life)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_insurance_size_payment_hint),
                title = resourceReader.getString(R.string.insurance_info_insurance_size_payment_life)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_how_protect_hint),
                title = resourceReader.getString(R.string.insurance_info_how_protect_life)
            ),
            InsuranceInfoUiEntity(
                description = resourceReader.getString(R.string.insurance_info_where_find_hint),
                title = resourceReader.getString(R.string.insurance_info_where_find_life)
            )
        )
    }

    private fun createInitialState(): InsuranceInfoViewState {
        return InsuranceInfoViewState(LcenState.Loading)
    }

    fun closeRequested() {
        // Closing goes only through the injected navigator; the view model holds no navigation
        // state of its own.
        navigator.pop()
    }
}

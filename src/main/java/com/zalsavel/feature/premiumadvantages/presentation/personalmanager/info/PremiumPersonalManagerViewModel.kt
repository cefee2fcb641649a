/*
 * Loads the personal manager once on construction and again on each retry. A successful load
 * becomes a list of header and contact UI entities, and a failure becomes either an error state or
 * a one-off event. State lives in a MutableLiveData that is written through the delegated state
 * property and exposed as viewState with repeated equal values dropped. Contact clicks are routed
 * to the navigator by contact type.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.data.network.AdvantagePersonalManagerEmployeeEntity
import com.zalsavel.feature.premiumadvantages.domain.GetManagerInfoInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

import timber.log.Timber

class PremiumPersonalManagerViewModel @Inject constructor(
    private val navigator: LocalPremiumPersonalManagerNavigator,
    private val resourceReader: ResourceReader,
    private val getManagerInfoInteractor: GetManagerInfoInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Each assignment to state writes a new value into stateLiveData, which publishes it to
     * observers.
     */
    private var state by stateDelegate

    /**
     * distinctUntilChanged drops a state equal to the previous one, so assigning an equal copy
     * does not trigger a re-render.
     */
    val viewState: LiveData<PersonalManagerViewState> = stateLiveData
        .map { it }
        .distinctUntilChanged()

    init {
        // Loading starts on creation, before any view observes. The LiveData holds the latest
        // state, so the first observer receives it.
        getManager()
    }

    fun contactRequested(entity: ContactUiEntity) {
        // For phone and mail, the displayed title is what gets passed on, so the phone number goes
        // out in its formatted form. Location uses officeId, which is only set on the map entity.
        when (entity.type) {
            PersonalContacts.PHONE -> navigator.showCallDialog(entity.title)
            PersonalContacts.MAIL -> navigator.sendEmail(entity.title)
            PersonalContacts.LOCATION -> navigator.pushMapScreen(entity.officeId)
            else -> Unit
        }
    }

    /**
     * Each call subscribes again and registers the subscription with autoDispose. Loading
     * emissions are ignored, so a refresh does not put the state back to Loading. Failures of the
     * stream itself are only logged and leave the state unchanged.
     */
    fun getManager() {
        getManagerInfoInteractor()
            .subscribe({ employee ->
                when (employee) {
                    is LcenState.Content -> handleEmployee(employee.value)
                    is LcenState.Error -> handleError(employee.value as Throwable)
                    else -> Unit
                }
            }, {
                Timber.e(it)
            }).autoDispose()
    }

    fun refreshRequested() {
        getManager()
    }

    private fun handleEmployee(employee: AdvantagePersonalManagerEmployeeEntity) {
        // Entities are added in this order: the header, then the phone if it is non-empty, then
        // the email always, even when empty, then the office if the feature flag is on. For
        // example, an empty phone with the flag off gives two items: the header and the email.
        val uiEntities = mutableListOf<PersonalManagerUiEntity>()
        uiEntities.add(
            HeaderUiEntity(
                title = "${employee.firstName} ${employee.lastName}",
                description = resourceReader.getString(
                    R.string.premium_personal_manager_name_description
                ),
                icon = R.drawable.icon_personal_manager_black_round_64dp
            )
        )
        if (employee.phoneNumber.isNotEmpty()) {
            uiEntities.add(
                ContactUiEntity(
                    title = employee.phoneNumber.formatPhone(PhoneFormat.WithBrackets),
                    type = PersonalContacts.PHONE,
                    description = resourceReader.getString(
                        R.string.premium_personal_manager_contact_description
                    ),
                    icon = R.drawable.icon_phone_black_round_40dp
                )
            )
        }

        uiEntities.add(
            ContactUiEntity(
                title = employee.email,
                type = PersonalContacts.MAIL,
                description = resourceReader.getString(
                    R.string.premium_personal_manager_email_description
                ),
                icon = R.drawable.icon_mail_black_round_40dp
            )
        )

        if (flipperPointIsEnabled(Features.premiumPersonalManagerMapFeature)) {
            uiEntities.add(
                ContactUiEntity(
                    title = employee.officeName,
                    type = PersonalContacts.LOCATION,
                    description = resourceReader.getString(
                        R.string.premium_personal_manager_map_description
                    ),
                    icon = R.drawable.icon_office_black_round_40dp,
                    officeId = employee.officeId
                )
            )
        }

        // Content(Unit) only marks success; the rows themselves are carried in managerUiViews.
        state = state.copy(
            lcenState = LcenState.Content(Unit),
            managerUiViews = uiEntities
        )
    }

    private fun handleError(error: Throwable) {
        // Only a server error with this code becomes a one-off event. The state is left as it was,
        // so the fragment shows the no-manager texts through onEvent and not through renderState.
        if(error is ServerException && error.code == ERROR_CODE_NO_MANAGER) {
            eventsQueue.offer(
                PersonalManagerEvents.ManagerNotAssigned(
                    title = resourceReader.getString(
                        R.string.premium_personal_manager_no_manager_error_title
                    ),
                    description = resourceReader.getString(
                        R.string.premium_personal_manager_no_manager_error_description
                    )
                )
            )
        } else {
            // Every other error is stored in the state, and the fragment shows it in the error
            // view with its retry action.
            state = state.copy(lcenState = LcenState.Error(error))
        }
    }

    private fun createInitialState() = PersonalManagerViewState(
        lcenState = LcenState.Loading,
        managerUiViews = listOf()
    )
}

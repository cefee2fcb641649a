/*
 * Subscribes to the statement-list interactor once, when the ViewModel is built. Each loading
 * state it emits is folded into one immutable state object held in stateLiveData. Two
 * distinct-until-changed LiveData streams read the list and the load state from that object.
 * Content results are turned into UI entities with an icon, and each entity gets a navigation
 * callback in a map that the view reads alongside the list.
 */
package com.zalsavel.feature.profile.statement.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.statements.Statement
import com.zalsavel.feature.profile.R
import com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator
import com.zalsavel.feature.profile.statement.domain.GetProfileStatementListInteractor
import com.zalsavel.feature.profile.statement.presentation.entity.ProfileStatementUiEntity
import javax.inject.Inject
import timber.log.Timber

class ProfileStatementListViewModel @Inject internal constructor(
    statementListInteractor: GetProfileStatementListInteractor,
    localNavigator: LocalProfileStatementNavigator
) : BaseViewModel() {
    private val navigator = localNavigator

    private val stateLiveData = MutableLiveData(ProfileStatementListStateUiEntity())
    private var state by stateLiveData.delegate()
    /**
     * Because of distinctUntilChanged, an update that only changes lcenState does not re-emit the
     * same list to observers.
     */
    private val statements: LiveData<List<ProfileStatementUiEntity>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.statementList })
    private val lcenStateLiveData: LiveData<LcenState<Unit>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.lcenState })
    private val statementListeners: MutableMap<ProfileStatementUiEntity, () -> Unit> = mutableMapOf()

    init {
        // The state is reduced to a Unit load state first, so Content is seen before the list is
        // replaced by showStatements.
        autoDispose(statementListInteractor().subscribe({ lcenState ->
            state = state.copy(lcenState = lcenState.mapContentUnit())

            if (lcenState is LcenState.Content) {
                showStatements(lcenState.value)
            }
        }, { Timber.e(it) }))
    }

    private fun showStatements(list: List<Statement>) {
        val entityList = list.mapNotNull{
            // Only the STATE_EMPLOYEE code produces an entity, and mapNotNull drops every other
            // code. For example, codes [STATE_EMPLOYEE, OTHER] give one entity.
            when(it.code) {
                "STATE_EMPLOYEE" -> ProfileStatementUiEntity(it.title, R.drawable.ic_document)
                        .apply {
                            // Keys use data-class equality, so entities with the same title and
                            // icon share one entry.
                            statementListeners[this] = navigator::pushStateEmployeeReference
                        }
                else -> null
            }
        }
        state = state.copy(statementList = entityList)
    }


    fun getStatements(): LiveData<List<ProfileStatementUiEntity>> = statements

    fun getLcenState(): LiveData<LcenState<Unit>> = lcenStateLiveData

    fun getStatementListenerMap(): Map<ProfileStatementUiEntity, () -> Unit> = statementListeners
}

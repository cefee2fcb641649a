package com.zalsavel.feature.profile.statement

import com.zalsavel.feature.profile.statement.data.network.StatementApi
import com.zalsavel.feature.profile.statement.data.repository.ProfileStatementDataRepository
import com.zalsavel.feature.profile.statement.domain.GetProfileStatementListInteractor
import com.zalsavel.feature.profile.statement.presentation.ProfileStatementListViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn
import stubs.bankapi.SameThread

/** The statements a client can order from the profile: the list, and the state employee's one opening its screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileStatementsTest {

    private val server = BankApiServer.start()

    @After
    fun stop() = server.stop()

    private val scheduler = SameThread

    private val opened = mutableListOf<String>()
    private val navigator = object : LocalProfileStatementNavigator {
        override fun pushProfileReferences() { opened += "references" }
        override fun pushStateEmployeeReference() { opened += "state employee" }
    }

    @Test
    fun `the list shows the statements the app offers, and one opens its screen`() {
        val viewModel = ProfileStatementListViewModel(
            GetProfileStatementListInteractor(ProfileStatementDataRepository(signedInApi()), scheduler),
            navigator
        )

        // The screen's LiveData compute only while observed, as the fragment does.
        viewModel.getLcenState().observeForever {}
        viewModel.getStatements().observeForever {}

        assertEquals(LcenState.Content(Unit), viewModel.getLcenState().value)
        val statements = viewModel.getStatements().value!!
        // The tax deduction statement has no screen in the app, so only the state employee's is listed.
        assertEquals(listOf("Справка о зарплате государственного служащего"), statements.map { it.title })

        viewModel.getStatementListenerMap().getValue(statements.single())()
        assertEquals(listOf("state employee"), opened)
    }

    private fun signedInApi() = server.signedIn(StatementApi::class.java)
}

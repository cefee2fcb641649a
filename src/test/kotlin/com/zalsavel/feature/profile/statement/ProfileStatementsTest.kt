package com.zalsavel.feature.profile.statement

import com.google.gson.JsonParser
import com.zalsavel.feature.profile.statement.data.network.StatementApi
import com.zalsavel.feature.profile.statement.data.repository.ProfileStatementDataRepository
import com.zalsavel.feature.profile.statement.domain.GetProfileStatementListInteractor
import com.zalsavel.feature.profile.statement.presentation.ProfileStatementListViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** The statements a client can order from the profile: the list, and the state employee's one opening its screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileStatementsTest {

    private val server = BankApiServer.start()

    @After
    fun stop() = server.stop()

    private val scheduler = object : ThreadScheduler {
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }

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

    /** Signs the test client in at the stand-in (execution, then PIN) and sends its access token. */
    private fun signedInApi(): StatementApi {
        val plain = OkHttpClient()
        val sso = server.baseUrl.replace("api/", "sso/oauth2/access_token")
        fun post(url: String, form: FormBody) =
            JsonParser.parseString(plain.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()).asJsonObject
        val execution = post(sso, FormBody.Builder().build())["execution"].asString
        val access = post(
            "$sso?_eventId=next",
            FormBody.Builder().add("execution", execution).add("username", "test-client-0001").add("password", "1111").build()
        )["access_token"].asString
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Cookie", "at=$access").build()) }
            .build()
        return Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(StatementApi::class.java)
    }
}

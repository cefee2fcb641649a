/*
 * Builds the operations feed from a MoneyOperationsDataRepository whose only working sources are
 * the signed-in MoneyOperationsApi, UserInfoDataRepository and an empty resource reader. Every
 * other dependency is a proxy answering false or null. GetOperationsInteractor emits LcenState
 * values. The test listens for the first Content, asks for the first page, then maps that page to
 * UI entities and checks their ids and descriptions.
 */
package com.zalsavel.feature.moneyoperations

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.moneyoperations.paginator.LimitedMoneyOperationsPaginator
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsDataRepository
import com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi
import com.zalsavel.feature.moneyoperations.list.domain.GetOperationsInteractor
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity
import com.zalsavel.feature.moneyoperations.list.presentation.model.moneyOperationsListUiMapper
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Listing money operations: the payments screen's history of the client's operations, as the bank's feed gives them. */
@RunWith(RobolectricTestRunner::class)
class MoneyOperationsListJobTest {

    private val server = BankApiServer.start()

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /** A store or API that the feed doesn't touch. */
    private inline fun <reified T> untouched(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    @Test
    fun `the history lists the client's card and account operations newest first`() {
        val repository = MoneyOperationsDataRepository(
            server.signedIn(MoneyOperationsApi::class.java), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), UserInfoDataRepository(), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), MockResourceReader()
        )
        val operations = GetOperationsInteractor(SameThread, repository, LimitedMoneyOperationsPaginator())
        // The paginator loads on its own thread: the first page that arrives is what the screen shows.
        val page = operations().filter { it is LcenState.Content<*> }.firstOrError().timeout(10, TimeUnit.SECONDS).cache()
        // Subscribing before first() is asked means the first page can't be missed, and cache()
        // lets blockingGet below reuse that result instead of subscribing again. Errors are
        // ignored here and rethrown by blockingGet, and the timeout turns a page that never
        // arrives into a failure.
        page.subscribe({}, {})

        // Starts the first page load and blocks until that request completes.
        operations.first().blockingAwait()

        @Suppress("UNCHECKED_CAST")
        val list = (moneyOperationsListUiMapper(page.blockingGet(), MockResourceReader()) as LcenState.Content<List<MoneyOperationUiEntity>>).value
        // Card and account operations come interleaved by date, newest first, as the server's data
        // gives them.
        assertEquals(listOf("D-1", "AD-2", "D-2", "AD-1", "D-3"), list.map { it.id })
        assertEquals(listOf("Супермаркет", "Перевод на накопительный счёт"), list.take(2).map { it.description })
    }
}

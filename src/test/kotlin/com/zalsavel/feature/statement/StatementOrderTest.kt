/*
 * Exercises the two statement repositories against a BankApiServer through a signed-in
 * StatementApi, blocking on each Single. The first test lists the account's statement kinds, then
 * orders an export with the format code and letter taken from that listing and checks the returned
 * file name. The second test looks statements up by contract name, and expects an unknown account
 * number and a period whose start is after its end to end in errors.
 */
package com.zalsavel.feature.statement

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.data.StatementDataRepository
import com.zalsavel.feature.statement.data.StatementExportDataRepository
import com.zalsavel.feature.statement.data.network.StatementApi
import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.domain.entity.StatementPeriod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** Ordering an account or deposit statement against the stand-in API. */
class StatementOrderTest {

    private val server = BankApiServer.start()
    private val api = server.signedIn(StatementApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun `the account's statement kinds load, and one ordered for a period gives its file`() {
        val statement = StatementDataRepository(api).getStatementsByAccountNumber(ACCOUNT).blockingGet().single()
        // The !! on periods throws NullPointerException if the answer has none. Index 1 is the
        // second period listed.
        assertEquals(StatementPeriod(3, StatementPeriod.TimeDimension.MONTH, false), statement.periods!![1])

        val export = StatementExportDataRepository(api).getStatementExport(
            StatementExportData(
                accountNumber = ACCOUNT, contractName = null, from = "2026-09-01", to = "2026-12-01",
                fileFormat = statement.formats.first().code, action = "DOWNLOAD",
                letter = statement.letter, productType = ProductType.ACCOUNT
            )
        ).blockingGet()

        // The expected name contains both requested dates, so changing from or to changes it.
        assertEquals("statement_2026-09-01_2026-12-01.pdf", export.fileName)
    }

    @Test
    fun `a deposit's statements go by its contract, and another client's product or a reversed period is refused`() {
        val repository = StatementDataRepository(api)
        assertEquals("TRANSACTIONS", repository.getStatementsByContractName("DEP-0003").blockingGet().single().code)
        // assertError(Exception::class.java) accepts any Exception subtype, so it checks only that
        // the Single fails, not why.
        repository.getStatementsByAccountNumber("40817810999999999999").test().assertError(Exception::class.java)

        val statement = repository.getStatementsByAccountNumber(ACCOUNT).blockingGet().single()
        // The arguments go by position, and from and to are swapped compared with the first test,
        // which gives a reversed period.
        StatementExportDataRepository(api).getStatementExport(
            StatementExportData(ACCOUNT, null, "2026-12-01", "2026-09-01", "PDF", "DOWNLOAD", statement.letter, ProductType.ACCOUNT)
        ).test().assertError(Exception::class.java)
    }

    private companion object {
        /**
         * Both tests use this account, so the listing and the export refer to the same product.
         */
        const val ACCOUNT = "40817810000000000002"
    }
}

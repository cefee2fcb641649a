/*
 * Exercises the contract repository against a bank API server started for each test. The tests
 * cover the contract list, one contract with its documents, rejection and the conversion of the
 * network entity. The repository writes what it fetches into in-memory storages that share one
 * session memory. The tests read results back from those storages or their live streams, so each
 * fetch must complete before the read.
 */
package com.zalsavel.feature.contract

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.feature.contract.data.ContractDataRepository
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.data.network.entity.ContractNetworkEntity
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** Contracts to sign: the list, one contract with its documents, and rejecting it, against the stand-in API. */
class ContractsTest {

    /**
     * A new server for each test instance, stopped after each test; it is declared before
     * repository, whose initializer calls signedInApi and so needs server already set.
     */
    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val list = ContractListInMemoryStorage(memory)
    private val repository = ContractDataRepository(signedInApi(), ContractInMemoryStorage(memory), list)

    @After
    fun stop() = server.stop()

    @Test
    fun `the list shows each contract's state, and one contract its documents`() {
        // Blocks until the fetch has filled the list storage; contractsLive then yields the stored
        // list as its first value.
        repository.fetchContracts().blockingAwait()

        val contracts = repository.contractsLive().blockingFirst()
        assertEquals(listOf("42", "43", "44"), contracts.map { it.id })
        assertEquals(ContractStatus.SigningAwaiting, contracts[0].status)
        assertEquals(ContractType.Common("Договор по карте"), contracts[1].type)
        // Signed carries the signing date, whose day of month must come through conversion as 2.
        assertEquals(2, (contracts[1].status as ContractStatus.Signed).date.dayOfMonth)

        repository.fetchContract("42").blockingAwait()
        val contract = repository.getContractLive("42").blockingFirst()
        assertEquals(ContractType.DepositAgreement, contract.type)
        assertEquals(listOf("Ставка" to "7,5%", "Срок" to "12 месяцев"), contract.documents.single().fields)
        assertEquals("Общие условия", contract.generalDocuments.single().name)
    }

    @Test
    fun `a rejected contract reads as rejected and can't be rejected twice`() {
        repository.fetchContracts().blockingAwait()

        repository.rejectContract("42").blockingAwait()

        // Rejection is written into the list storage too, read here by id.
        assertEquals(ContractStatus.Rejected, list.getById("42").status)
        // test() subscribes without throwing; both the second rejection and the unknown id 404
        // must end in an error.
        repository.rejectContract("42").test().assertError(Exception::class.java)
        repository.fetchContract("404").test().assertError(Exception::class.java)
    }

    @Test(expected = ConvertException::class)
    fun `a confirmed contract without its signing date is refused, not shown half-empty`() {
        // State CONFIRMED without a signing date: convert must throw ConvertException instead of
        // returning a contract.
        GsonFactory.gson.fromJson(
            """{"operationId": 42, "prodName": "Deposit Plus", "docType": "DEPOSIT_AGREEMENT", "state": "CONFIRMED", "docs": []}""",
            ContractNetworkEntity::class.java
        ).convert()
    }

    private fun signedInApi() = server.signedIn(ContractApi::class.java)
}

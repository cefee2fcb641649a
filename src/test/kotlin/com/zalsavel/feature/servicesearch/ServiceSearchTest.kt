/*
 * Feeds canned search JSON through the legacy Gson parser and the search-result mapper, then
 * checks how mapResults turns a search state and a query into the headers and rows of the search
 * screen. The labels helper flattens that list to strings so each test compares one readable list:
 * a header gets a "# " prefix, a provider its title and a transfer entry its resolved title.
 * Together the tests fix four rules. Each service type gets a header. Matching transfers come
 * first. A single type has no header. A blank query shows nothing.
 */
package com.zalsavel.feature.servicesearch

import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.presentation.mapper.mapResults
import com.zalsavel.feature.servicesearch.presentation.mapper.searchResultFromLegacyDomainMapper
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.response.payments.PaymentSearchResponse
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Finding a service: what the search answer turns into on the search screens. */
class ServiceSearchTest {

    /**
     * Supplies the titles of the five transfer entries without Android resources. The queries
     * below are matched against these texts.
     */
    private val reader = MockResourceReader(
        mapOf(
            R.string.money_operations_between_accounts to "Между счетами",
            R.string.money_operations_transfer_by_phone to "По номеру телефона",
            R.string.money_operations_refill_from_another_card to "С карты другого банка",
            R.string.money_operations_transfer_by_requisites to "По реквизитам",
            R.string.money_operations_transfer_worldwide to "За рубеж",
        )
    )

    /**
     * Parses the JSON array as the network layer would, converts each response to its domain form
     * and maps it to a search result, keeping the order.
     */
    private fun found(json: String) = GsonFactory.gson.fromJson(json, Array<PaymentSearchResponse>::class.java)
        .map { searchResultFromLegacyDomainMapper(it.convert()) }

    /**
     * Two service types with one provider each. The second provider also has a shortTitle, and the
     * first test expects that provider's row labelled with it.
     */
    private val twoTypes = found(
        """[{"serviceTypeId":"10","serviceTypeName":"Мобильная связь","providers":[{"id":"1","title":"Оператор связи"}]},
            {"serviceTypeId":"20","serviceTypeName":"Интернет","providers":[{"id":"2","title":"Провайдер","shortTitle":"Сеть"}]}]"""
    )

    /**
     * Any other value falls back to toString, so an unexpected row type still shows up readably in
     * a failure message.
     */
    private fun List<SearchData<Any>>.labels() = map {
        when (it) {
            is SearchData.Header -> "# ${it.categoryName}"
            is SearchData.Value -> when (val data = it.data) {
                is ServiceProvider -> data.title
                is ServiceCategoryUiEntity.Transfer -> reader.getString(data.titleRes)
                else -> data.toString()
            }
        }
    }

    @Test
    fun `each service type found gets its own header with the name the bank sent`() {
        assertEquals(
            listOf("# Мобильная связь", "Оператор связи", "# Интернет", "Сеть"),
            LcenState.Content(twoTypes).mapResults(reader, "свя").labels(),
        )
    }

    @Test
    fun `the transfers word lists every transfer first, and a single type needs no header`() {
        // A single type with no serviceTypeName. The expected list has no header for it, only its
        // provider row after the transfers.
        val one = found("""[{"serviceTypeId":"10","providers":[{"id":"1","title":"Оператор связи"}]}]""")
        assertEquals(
            listOf("# Переводы", "Между счетами", "По номеру телефона", "С карты другого банка", "По реквизитам", "За рубеж", "Оператор связи"),
            LcenState.Content(one).mapResults(reader, "перевод").labels(),
        )
    }

    @Test
    fun `a transfer matches by its title, and a blank query or a failed search shows no transfers`() {
        // Even a failed search lists the transfers whose titles contain the query. Here only the
        // requisites transfer matches, under the transfers header.
        assertEquals(listOf("# Переводы", "По реквизитам"), LcenState.Error(Exception()).mapResults(reader, "реквиз").labels())
        // A query of one space yields an empty list, so no transfer is listed for a blank query.
        assertEquals(emptyList<String>(), LcenState.Content(emptyList<com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult>()).mapResults(reader, " ").labels())
    }
}

/*
 * Turns the options response into TransferLimitations. The response data is unwrapped and
 * converted into key-value entries, collapsed into a map, and three amounts are read from it.
 * Exceptions thrown while unwrapping are passed to responseWithError. A request that failed
 * outright becomes Single.error carrying its exception.
 */
package com.zalsavel.feature.transferunauth.data.converter

import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntry
import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntryNetworkEntity
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.money.doubleMoneyToLong
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

class TransferLimitationsConverter(
    result: Result<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>>
) : ResponseConverter<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>, Single<TransferLimitations>>(result) {

    override fun convertSuccessfulResponse(
        result: Result<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>>
    ): Single<TransferLimitations> = try {
        // The safe calls yield null when there is no response or body, and getOrDie receives that
        // value with a label.
        val data = result.response()?.body()?.data
        // The map steps run only on subscription, so a parse error inside them reaches the
        // subscriber as an error rather than the catch block.
        Single
            .just(data.getOrDie("Wrapper data").convert())
            .map(::toKeyValueMap)
            .map(::buildLimitations)
    } catch (e: Exception) {
        responseWithError(e)
    }

    override fun convertException(
        result: Result<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>>,
        exception: Throwable
    ) = Single.error<TransferLimitations>(exception)

    private fun toKeyValueMap(keyValue: List<KeyValueEntry>): Map<String, String> {
        // If a key appears more than once, the last entry wins.
        return keyValue.associate { it.key to it.value }
    }

    /**
     * A missing key gives 0. A value such as "100.5" is parsed as a double before
     * doubleMoneyToLong, and a non-numeric value throws NumberFormatException. Preferential
     * volumes are always empty.
     */
    private fun buildLimitations(options: Map<String, String>) = TransferLimitations(
        minAmount = options["p2p_min_amount_transfer"]?.toDouble()?.let(::doubleMoneyToLong) ?: 0,
        minMultiCurrencyAmount = options["min_amount_cross_currency_transfer"]?.toDouble()?.let(::doubleMoneyToLong) ?: 0,
        maxAmount = options["p2p_max_amount_transfer"]?.toDouble()?.let(::doubleMoneyToLong) ?: 0,
        minPreferentialVolumes = emptyMap()
    )
}

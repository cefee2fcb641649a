package com.zalsavel.feature.api.accumulations

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Accumulations contract: two live accumulation-list streams, a Completable that fetches
 * accumulations, and the accumulations product widget for display.
 */
interface AccumulationsFeature {
    val allAccumulationsLive: Observable<List<Accumulation>>
    val normalAccumulationsLive: Observable<List<Accumulation>>
    val fetchAccumulations: Completable
    val productWidget: Widget<*>
}

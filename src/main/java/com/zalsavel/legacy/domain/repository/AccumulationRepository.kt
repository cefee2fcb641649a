/*
 * Contract that supplies the normal accumulations as one asynchronous list.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

import io.reactivex.Single

interface AccumulationRepository {
  fun getNormalAccumulations(): Single<List<Accumulation>>
}

/*
 * Adds Rx operators that unwrap each emitted Retrofit Result. A fresh converter is built for every
 * result: WrapperConverter yields a Single, WrapperMaybeConverter a Maybe, and
 * SimpleResponseConverter a Completable for responses whose payload is not needed.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

/**
 * flatMap means a converter error ends the returned Single with that error.
 */
internal fun <NetworkT : Dto<AppT>, AppT : Any> Single<Result<Wrapper<NetworkT, AppT>>>.convert(): Single<AppT> =
        flatMap { it.toWrapperSingle() }

/**
 * Only success or failure matters here, so the response body is never turned into a value.
 */
internal fun Single<Result<ServerResponse>>.convertOperationResult(): Completable =
        flatMapCompletable { it.toSimpleCompletable() }

internal fun <NetworkT : Dto<AppT>, AppT : Any> Single<Result<Wrapper<NetworkT, AppT>>>.convertToMaybe(): Maybe<AppT> =
        flatMapMaybe { it.toWrapperMaybe() }

private fun <NetworkT : Dto<AppT>, AppT : Any> Result<Wrapper<NetworkT, AppT>>.toWrapperSingle(): Single<AppT> =
        WrapperConverter(this).convert()

private fun Result<ServerResponse>.toSimpleCompletable(): Completable =
        SimpleResponseConverter(this).convert()

private fun <NetworkT : Dto<AppT>, AppT : Any> Result<Wrapper<NetworkT, AppT>>.toWrapperMaybe(): Maybe<AppT> =
        WrapperMaybeConverter(this).convert()

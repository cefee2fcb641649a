/*
 * Builds successful Retrofit results wrapped in a Single, to feed fixed server payloads to code
 * that expects Rx network calls. Each builder takes the envelope fields (success flag, code,
 * message, errors, version, logid) as defaulted parameters. It wraps them in
 * Result.response(Response.success(...)), so callers always see an HTTP success, even when success
 * is false or errors are set. The builders differ only in the payload type placed in status. Two
 * share the name ResponseFailsafeList and are told apart by their status parameter type.
 */
package com.zalsavel.base.domain.network

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.DtoListFlatten
import com.zalsavel.legacy.data.network.api.response.base.ServerErrorEntity
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.library.extensions.single
import io.reactivex.Single
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Returns a single response with given [Wrapper] data properties.
 */
fun <NetworkT : Dto<AppT>, AppT> Response(
    status: NetworkT? = null,
    success: Boolean = false,
    code: String? = null,
    message: String? = null,
    errors: List<ServerErrorEntity>? = null,
    version: String? = null,
    logid: String? = null,
): Single<Result<Wrapper<NetworkT, AppT>>> =
    single {
        // Result.response marks this as a delivered response rather than a transport error, so the
        // Result holds no throwable; any failure must be expressed through success, code or
        // errors.
        Result.response(
            Response.success(
                Wrapper(
                    status,
                    success,
                    code,
                    message,
                    errors,
                    version,
                    logid
                )
            )
        )
    }

/**
 * Returns a single response with given [Wrapper] data properties.
 */
fun <NetworkT : Dto<AppT>, AppT> ResponseFailsafeList(
    status: DtoListFailSafe<NetworkT, AppT>? = null,
    success: Boolean = false,
    code: String? = null,
    message: String? = null,
    errors: List<ServerErrorEntity>? = null,
    version: String? = null,
    logid: String? = null,
): Single<Result<Wrapper<DtoListFailSafe<NetworkT, AppT>, List<AppT>>>> =
    single {
        // status is passed through unchanged, so the null default gives a Wrapper with no payload
        // while the envelope fields still apply.
        Result.response(
            Response.success(
                Wrapper(
                    status,
                    success,
                    code,
                    message,
                    errors,
                    version,
                    logid
                )
            )
        )
    }

/**
 * Returns a single response with given [Wrapper] data properties.
 */
fun <NetworkT : Dto<AppT>, AppT> ResponseList(
    status: List<NetworkT>? = null,
    success: Boolean = false,
    code: String? = null,
    message: String? = null,
    errors: List<ServerErrorEntity>? = null,
    version: String? = null,
    logid: String? = null,
): Single<Result<Wrapper<DtoList<NetworkT, AppT>, List<AppT>>>> =
    single {
        // A non-null list is copied into a new DtoList via toCollection, while null stays null
        // rather than becoming an empty DtoList; for example, status = null yields a Wrapper whose
        // status is null.
        Result.response(
            Response.success(
                Wrapper(
                    status?.toCollection(DtoList()),
                    success,
                    code,
                    message,
                    errors,
                    version,
                    logid
                )
            )
        )
    }

/**
 * Returns a single result response with given [ServerResponse] data properties.
 */
fun ResultResponse(
    success: Boolean = false,
    code: String? = null,
    message: String? = null,
    errors: List<ServerErrorEntity>? = null,
    version: String? = null,
    logid: String? = null,
): Single<Result<ServerResponse>> =
    single {
        // ServerResponse takes only the envelope fields, so this builder has no status parameter
        // and no type parameters.
        Result.response(
            Response.success(
                ServerResponse(
                    success,
                    code,
                    message,
                    errors,
                    version,
                    logid
                )
            )
        )
    }

/**
 * Returns a single response with given [Wrapper] data properties.
 */
fun <NetworkT : Dto<List<AppT>>, AppT> ResponseFailsafeList(
    status: DtoListFlatten<NetworkT, AppT>? = null,
    success: Boolean = false,
    code: String? = null,
    message: String? = null,
    errors: List<ServerErrorEntity>? = null,
    version: String? = null,
    logid: String? = null,
): Single<Result<Wrapper<DtoListFlatten<NetworkT, AppT>, List<AppT>>>> =
    single {
        // This overload differs from the earlier ResponseFailsafeList by its bound: each NetworkT
        // maps to a List of AppT, and the DtoListFlatten is passed through unchanged.
        Result.response(
            Response.success(
                Wrapper(
                    status,
                    success,
                    code,
                    message,
                    errors,
                    version,
                    logid
                )
            )
        )
    }

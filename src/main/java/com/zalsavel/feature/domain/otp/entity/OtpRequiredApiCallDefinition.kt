/*
 * Serializable description of a call that may need OTP, holding the same service, verb, resource
 * and parameter fields the repository methods take.
 */
package com.zalsavel.feature.domain.otp.entity

import androidx.annotation.Keep
import com.zalsavel.domain.entity.otp.OtpCopyrights
import java.io.Serializable

@Keep
class OtpRequiredApiCallDefinition(
    val actionName: HttpMethod,
    val resourceName: String,
    val service: String,
    val params: Map<String, Any?> = mapOf(),
    val extraParams: Map<String, Any?>? = null,
    val copyrights: OtpCopyrights
) : Serializable

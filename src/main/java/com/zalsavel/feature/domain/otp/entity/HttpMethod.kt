/*
 * Lists the six HTTP verbs an OTP call definition or repository request can carry.
 */
package com.zalsavel.feature.domain.otp.entity

enum class HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH
}

/*
 * Produces OkHttp clients from one shared builder template. create works on a copy of the template
 * and adds certificate pins for one host when sslEnabled is set, plus an optional authenticator.
 * createWithoutPinning builds the template unchanged. The sslEnabled flag is fixed at
 * construction, so it decides pinning for every create call.
 */
package com.zalsavel.base.data.network

import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class ClientFactory(
    private val clientBuilder: OkHttpClient.Builder,
    private val sslEnabled: Boolean
) {

    private fun applyAuthenticator(
        builder: OkHttpClient.Builder,
        authenticator: Authenticator?
    ): OkHttpClient.Builder {
        // A null authenticator leaves the builder untouched, so it keeps whatever authenticator
        // the template already had.
        return when (authenticator != null) {
            true -> builder.authenticator(authenticator)
            false -> builder
        }
    }

    private fun applyCertificatePinning(builder: OkHttpClient.Builder, enabled: Boolean) = when (enabled) {
        // With two pins for the same host, OkHttp accepts a connection when the server chain
        // matches either one.
        true -> builder.certificatePinner(
            CertificatePinner.Builder()
                .add(
                    "api1.bank.example",
                    "sha256/RpFZDYH4ZuRv+9kZqFZZ8cLD0rUGk0wTE47qiRYYNeA="
                )
                .add(
                    "api1.bank.example",
                    "sha256/nTDggvEjA2MK2VT7SvvUU5fD85oC/nvAAJtn+duUcjo="
                )
                .build()
        )
        false -> builder
    }

    fun create(authenticator: Authenticator? = null): OkHttpClient {
        // Calling build and then newBuilder yields a copy, so the pins and authenticator added
        // here never reach the shared template or other clients.
        val builder = applyCertificatePinning(clientBuilder.build().newBuilder(), sslEnabled)
        return applyAuthenticator(builder, authenticator)
            .build()
    }

    fun createWithoutPinning(): OkHttpClient {
        // Built straight from the template, so this client gets no pins and no authenticator
        // beyond what the template carries.
        return clientBuilder
            .build()
    }
}

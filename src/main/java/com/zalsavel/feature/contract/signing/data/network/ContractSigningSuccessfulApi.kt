/*
 * Type key that the feature scope binds to an instance built by ApiFactory.
 */
package com.zalsavel.feature.contract.signing.data.network

internal interface ContractSigningSuccessfulApi

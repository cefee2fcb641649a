package com.zalsavel.library.googlepay

import io.reactivex.Single

/**
 * Repository that provides the Google Pay public key.
 * */
interface GooglePayPublicKeyRepository {
    /** Get Google Pay public key
     *
     * @return (at some moment of time) Google Pay public key
     * */
    fun getPublicKey(): Single<String>
}

/*
 * Lists four states of a 3-D Secure 2 method step: polling, completion, no method, or 3-D Secure 1
 * only.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

enum class Secure3D2MethodState {
    METHOD_POLLING,
    METHOD_COMPLETION,
    NO_METHOD,
    SECURE_3D1_ONLY
}

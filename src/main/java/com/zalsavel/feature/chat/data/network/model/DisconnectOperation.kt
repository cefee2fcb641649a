/*
 * Operation preset to the DISCONNECT type for the given secureKey.
 */
package com.zalsavel.feature.chat.data.network.model

class DisconnectOperation(secureKey: String) : Operation(Operation.Type.DISCONNECT, secureKey)

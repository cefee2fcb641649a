/*
 * Unchecked exception carrying every protocol error reported together as a list.
 */
package com.zalsavel.feature.chat.domain.model

class GenesysException(val errors: List<ProtocolError>): RuntimeException()

/*
 * The three detector kinds that DetectorData and DetectorState refer to.
 */
package com.zalsavel.feature.codescan.domain.model

enum class DetectorType {
    ML_KIT, SMART_ID, COMPOSITE
}

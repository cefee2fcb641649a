/*
 * Describes a document slot; callers read path from each subclass's own property.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

sealed class DocState(open val path: String?) {

    data class Empty(override val path: String?) : DocState(null)
    data class Waiting(override val path: String?) : DocState(null)
    data class File(override val path: String) : DocState(path)
}

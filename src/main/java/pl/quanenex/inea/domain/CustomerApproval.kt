package pl.quanenex.inea.domain

import java.io.Serializable
import je.b_2

/**
 * Customer approval.
 */
data class CustomerApproval (
    val name: String,
    val validFrom: b_2?,
    val code: String,
    val isAccepted: Boolean
) : Serializable

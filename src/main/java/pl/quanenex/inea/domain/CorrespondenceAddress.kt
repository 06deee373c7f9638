package pl.quanenex.inea.domain

import java.io.Serializable

/**
 * Correspondence address.
 */
data class CorrespondenceAddress (
    val customerId: String,
    val name: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    val street: String? = null
) : Serializable

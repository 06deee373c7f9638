/*
 * Serializable customer profile with mutable login and contact fields, plus a derived full name
 * and anonymity check.
 */
package pl.quanenex.inea.domain

import java.io.Serializable

/**
 * Customer.
 */
data class Customer(
    val customerId: String = "",
    val idPressoContact: String = "",
    val firstName: String = "",
    val lastName: String = "",
    var login: String = "",
    var email: String? = null,
    var mobilePhone: String? = null,
    var correspondenceAddress: CorrespondenceAddress? = null,
    val approvals: List<CustomerApproval> = emptyList()
) : Serializable {

    /**
     * An empty last name still leaves a trailing space.
     */
    val fullName: String get() = "$firstName $lastName"

    /**
     * A default customer has an empty id, so it counts as anonymous.
     */
    val isAnonymous: Boolean get() = customerId.isBlank()
}

package pl.quanenex.inea.domain

/**
 * Customer login settings.
 */
data class CustomerLoginSettings(
    var customerId: String = "",
    var login: String = "",
    var password: String = "",
    var rememberLoginData: Boolean = false,
    var loginByFingerprint: Boolean = false,
    var acceptAppTerms: Boolean = false
)

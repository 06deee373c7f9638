/*
 * Authentication token that builds the Authorization value and judges expiry from creation time
 * plus lifetime in seconds.
 */
package pl.quanenex.inea.domain

import java.util.concurrent.TimeUnit

/**
 * Authentication token.
 */
data class IneaToken(
    private val tokenType: String,
    private val accessToken: String = "",
    val refreshToken: String = "",
    private val expiresIn: Long = 0,
    private var createdOn: Long = System.currentTimeMillis()
) {

    /**
     * A token type of bearer gives "Bearer " plus the token.
     */
    val authValue: String get() = tokenType.replaceFirstChar { it.uppercaseChar() } + " " + accessToken

    // Treats the token as expired 60 seconds before its actual expiry
    val isNotExpired: Boolean get() {
        // With expiresIn 3600 this is 3,540,000 ms; at 60 or below it is zero or negative, so the
        // token is already expired.
        val validMillis = TimeUnit.MILLISECONDS.convert(expiresIn - 60, TimeUnit.SECONDS)
        return System.currentTimeMillis() < (createdOn + validMillis)
    }
    
}

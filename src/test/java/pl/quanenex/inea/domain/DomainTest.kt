/*
 * Checks derived values: the token's auth value with its type capitalized, expiry with a 60-second
 * margin, the joined full name and blank-id anonymity.
 */
package pl.quanenex.inea.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainTest {

    @Test
    fun authValueCapitalizesTokenType() {
        assertEquals("Bearer abc", IneaToken("bearer", "abc").authValue)
    }

    @Test
    fun isNotExpiredUntil60SecondsBeforeExpiry() {
        val now = System.currentTimeMillis()
        // A 3600 s life is 3,600,000 ms. At 3,530,000 ms old, 70 s remain, so the token is still
        // valid. At 3,550,000 ms old, 50 s remain, which is inside the margin, so it counts as
        // expired.
        assertTrue(IneaToken("bearer", expiresIn = 3600, createdOn = now - 3_530_000).isNotExpired)
        assertFalse(IneaToken("bearer", expiresIn = 3600, createdOn = now - 3_550_000).isNotExpired)
    }

    @Test
    fun fullNameJoinsWithOneSpace() {
        assertEquals("Jan Nowak", Customer(firstName = "Jan", lastName = "Nowak").fullName)
    }

    @Test
    fun isAnonymousWhenCustomerIdBlank() {
        assertTrue(Customer(customerId = " ").isAnonymous)
        assertFalse(Customer(customerId = "7").isAnonymous)
    }
}

/*
 * Identifiers made from equal Strings are equal, since equality compares the wrapped value.
 */
package je

/**
 * Customer identifier; toString() gives back the String it was made from.
 */
data class CustomerIdentifier(private val value: String) {
    override fun toString() = value
}

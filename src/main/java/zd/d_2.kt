package zd

/**
 * Text helpers of the domain classes.
 */
object d_2 {

    /**
     * The text with its first letter upper-cased, e.g. "bearer" gives "Bearer".
     */
    fun h(text: String): String = text.replaceFirstChar { it.uppercaseChar() }

    /**
     * True when the text is empty or only white space.
     */
    fun l(text: String): Boolean = text.isBlank()
}

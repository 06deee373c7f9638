// Stand-in: the app's real initializer lies outside this project's files; no job needs its work.
package ge

import android.content.Context

object AppInitializer {
    fun init(context: Context) {}
}

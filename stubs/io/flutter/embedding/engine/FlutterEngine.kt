// Stand-in for Flutter's engine: holds the plugins and the messenger that the Dart side sends on.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(context: Context) {

    val dartExecutor = BinaryMessenger()

    val plugins = PluginRegistry(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor))

    /**
     * Only detaches plugins here, whereas Flutter's destroy also shuts down the native engine.
     */
    fun destroy() = plugins.detachAll()

    class PluginRegistry(private val binding: FlutterPlugin.FlutterPluginBinding) {
        private val attached = mutableListOf<FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            attached += plugin
            plugin.onAttachedToEngine(binding)
        }

        internal fun detachAll() {
            attached.forEach { it.onDetachedFromEngine(binding) }
            attached.clear()
        }
    }
}

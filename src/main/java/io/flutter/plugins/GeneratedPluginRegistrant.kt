/*
 * Adds a new MigrationPlugin to the given engine's plugin registry, which attaches it to that
 * engine.
 */
package io.flutter.plugins

import app.migration.MigrationPlugin
import io.flutter.embedding.engine.FlutterEngine

/**
 * Registers the app's plugins with the Flutter engine.
 */
object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(MigrationPlugin())
    }
}

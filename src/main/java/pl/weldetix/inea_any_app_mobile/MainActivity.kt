package pl.weldetix.inea_any_app_mobile

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE is lifted only while the activity is in the foreground, so screenshots work
        // there; onPause sets it again.
        window.clearFlags(8192)
    }

    override fun onPause() {
        // Hide window contents while the app is in the background (FLAG_SECURE)
        window.addFlags(8192)
        super.onPause()
    }
}

/*
 * Flutter host activity that registers generated plugins and marks its window secure only while
 * paused, hiding its contents from recent-apps previews.
 */
package pl.weldetix.inea_any_app_mobile

import android.view.WindowManager.LayoutParams.FLAG_SECURE
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag on resume lets screenshots work while the app is in front.
        window.clearFlags(FLAG_SECURE)
    }

    override fun onPause() {
        // Hide window contents while the app is in the background
        window.addFlags(FLAG_SECURE)
        super.onPause()
    }
}

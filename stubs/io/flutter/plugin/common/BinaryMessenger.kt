// Stand-in for Flutter's messenger: hands a call from the Dart side to the channel's handler, in process.
package io.flutter.plugin.common

class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    internal fun setHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** With no handler set on the channel, the reply is notImplemented, as in Flutter. */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }
}

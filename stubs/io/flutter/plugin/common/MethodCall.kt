// Stand-in for Flutter's MethodCall: the method name that the Dart side calls.
package io.flutter.plugin.common

/**
 * Carries no arguments, unlike Flutter's MethodCall.
 */
class MethodCall(val method: String)

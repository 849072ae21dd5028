// Stand-in for Flutter's engine: dartExecutor.binaryMessenger keeps each channel's handler by name.
package io.flutter.embedding.engine

class FlutterEngine {
  val messenger = HashMap<String, io.flutter.plugin.common.MethodChannel.MethodCallHandler>()
  /**
   * An inner class, so binaryMessenger is the same map as messenger, and a handler set through
   * either one shows up in both.
   */
  inner class DartExecutor { val binaryMessenger = messenger }
  val dartExecutor = DartExecutor()
}

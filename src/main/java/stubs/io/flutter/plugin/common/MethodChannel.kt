// Stand-in for Flutter's method channel.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?) {
  /**
   * Arguments that are not a map throw; a missing key yields null; the unchecked cast to T fails
   * only where the value is used.
   */
  fun <T> argument(key: String) = (arguments as Map<*, *>)[key] as T?
}

class MethodChannel(val messenger: HashMap<String, MethodCallHandler>, val name: String) {
  interface Result {
    fun success(result: Any?)
    fun error(code: String, message: String?, details: Any?)
    fun notImplemented()
  }
  fun interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
  /**
   * Handlers are keyed by channel name, and registering again replaces the earlier handler.
   */
  fun setMethodCallHandler(handler: MethodCallHandler) { messenger[name] = handler }
}

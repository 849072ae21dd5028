/*
 * Bridges Flutter payment calls to native code over a method channel. configureFlutterEngine
 * registers a handler that sends "wechatPay" and "alipay" calls to methods that log their
 * arguments and reply with a fixed code. Any other method name gets notImplemented.
 */
package com.elmevan.neverobey

import android.util.Log
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {


  /**
   * Must equal the channel name used on the Dart side, or calls never reach this handler.
   */
  val CHANNEL = "com.neverobey.payment/channel"
  val TAG = "PaymentChannel"
  
  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    
    MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
      .setMethodCallHandler { call, result ->
        when (call.method) {
          "wechatPay" -> {
            // The arguments must be a map; any other type fails this cast before payWithWechat's
            // try block runs.
            payWithWechat(call.arguments as Map<*, *>, result)
          }
          "alipay" -> {
            // Passes only the value stored under "orderInfo"; payWithAlipay then looks up
            // "orderInfo" again inside that value.
            payWithAlipay(call.argument("orderInfo"), result)
          }
          else -> result.notImplemented()
        }
      }
  }
  
  fun payWithWechat(data: Map<*, *>, result: MethodChannel.Result) {
    Log.d(TAG, "微信支付参数: $data")
    try {
      // Uses the nested "data" entry if present, where null becomes an empty string; otherwise the
      // whole map's text is used.
      val dataString = if (data.containsKey("data")) {
        data["data"]?.toString() ?: ""
      } else {
        data.toString()
      }
      
      Log.d(TAG, "微信支付解析参数: $dataString")
      val resultCode = "success"
      result.success(resultCode)
    } catch (e: Exception) {
      Log.e(TAG, "微信支付错误: ${e.message}")
      result.error("WECHAT_PAY_ERROR", e.message, null)
    }
  }
  
  fun payWithAlipay(orderInfo: Map<String, String>?, result: MethodChannel.Result) {
    Log.d(TAG, "支付宝支付参数: $orderInfo")
    try {
      val orderInfoStr = orderInfo?.get("orderInfo") ?: ""
      Log.d(TAG, "支付宝支付订单信息: $orderInfoStr")
      val resultCode = "9000"
      result.success(resultCode)
    } catch (e: Exception) {
      Log.e(TAG, "支付宝支付错误: ${e.message}")
      result.error("ALIPAY_ERROR", e.message, null)
    }
  }
  
  /**
   * The key is placed into a regex unescaped; for example, ("a=1&b=2", "b") gives "2", and a
   * missing key gives "".
   */
  fun extractParam(data: String, key: String): String {
    val regex = "$key=([^&]*)".toRegex()
    val matches = regex.find(data)
    return matches?.groupValues?.get(1) ?: ""
  }
}

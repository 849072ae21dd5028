package com.elmevan.neverobey

import android.util.Log
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import wb.m_2

class MainActivity: FlutterActivity() {


  val CHANNEL = "com.neverobey.payment/channel"
  val TAG = "PaymentChannel"
  
  override fun i(flutterEngine: FlutterEngine) {
    super.i(flutterEngine)
    
    m_2(flutterEngine.m().l(), CHANNEL)
      .f { call, result ->
        when (call.a) {
          "wechatPay" -> {
            payWithWechat(call.b as Map<*, *>, result)
          }
          "alipay" -> {
            payWithAlipay(call.a("orderInfo"), result)
          }
          else -> result.c()
        }
      }
  }
  
  fun payWithWechat(data: Map<*, *>, result: m_2.d_2) {
    Log.d(TAG, "微信支付参数: $data")
    try {
      val dataString = if (data.containsKey("data")) {
        data["data"]?.toString() ?: ""
      } else {
        data.toString()
      }
      
      Log.d(TAG, "微信支付解析参数: $dataString")
      val resultCode = "success"
      result.a(resultCode)
    } catch (e: Exception) {
      Log.e(TAG, "微信支付错误: ${e.message}")
      result.b("WECHAT_PAY_ERROR", e.message, null)
    }
  }
  
  fun payWithAlipay(orderInfo: Map<String, String>?, result: m_2.d_2) {
    Log.d(TAG, "支付宝支付参数: $orderInfo")
    try {
      val orderInfoStr = orderInfo?.get("orderInfo") ?: ""
      Log.d(TAG, "支付宝支付订单信息: $orderInfoStr")
      val resultCode = "9000"
      result.a(resultCode)
    } catch (e: Exception) {
      Log.e(TAG, "支付宝支付错误: ${e.message}")
      result.b("ALIPAY_ERROR", e.message, null)
    }
  }
  
  fun extractParam(data: String, key: String): String {
    val regex = "$key=([^&]*)".toRegex()
    val matches = regex.find(data)
    return matches?.groupValues?.get(1) ?: ""
  }
}

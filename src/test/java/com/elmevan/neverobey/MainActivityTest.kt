/*
 * Builds MainActivity under Robolectric, whose setup() runs onCreate and so
 * configureFlutterEngine, then calls the handler stored under the payment channel name directly.
 * The test class is itself the Result and records each reply in one shared field that call()
 * returns, so calls must stay sequential.
 */
package com.elmevan.neverobey

import android.graphics.Bitmap
import compress.ImageCompressor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : MethodChannel.Result {
  val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  var reply: Any? = null

  override fun success(result: Any?) { reply = result }
  override fun error(code: String, message: String?, details: Any?) { reply = code }
  override fun notImplemented() { reply = "not implemented" }

  fun call(method: String, arguments: Any?): Any? {
    // Throws if no handler was registered under this name; a handler that does not reply before
    // returning leaves the previous reply in place.
    activity.engine.messenger["com.neverobey.payment/channel"]!!.onMethodCall(MethodCall(method, arguments), this)
    return reply
  }

  @Test fun paymentChannel() {
    assertEquals("success", call("wechatPay", mapOf("data" to "a=1")))
    assertEquals("9000", call("alipay", mapOf("orderInfo" to mapOf("orderInfo" to "o"))))
    assertEquals("not implemented", call("refund", null))
    assertEquals("2", activity.extractParam("a=1&b=2", "b"))
    // A missing key is expected to yield an empty string.
    assertEquals("", activity.extractParam("a=1", "b"))
  }

  @Test fun compress() {
    val image = activity.getFileStreamPath("photo.png")
    // Writes a 900x900 PNG into the app's files directory as input for the compressor.
    Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
    assertEquals("photo.jpg", runBlocking { ImageCompressor.compress(activity, image) }.name)
  }
}

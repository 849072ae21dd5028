// Stand-in for Flutter's FlutterActivity: hands its engine to configureFlutterEngine() in onCreate.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

/**
 * Built along with the activity, so it exists before onCreate and tests can read it afterwards.
 */
open class FlutterActivity : Activity() {
  val engine = FlutterEngine()

  override fun onCreate(state: Bundle?) {
    super.onCreate(state)
    configureFlutterEngine(engine)
  }

  /**
   * Empty by default; subclasses register their channel handlers here.
   */
  open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}

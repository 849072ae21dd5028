// Stand-in for Flutter's engine: m().l() keeps each channel's handler by name.
package io.flutter.embedding.engine

class FlutterEngine {
  val messenger = HashMap<String, wb.m_2.c_2>()
  inner class DartExecutor { fun l() = messenger }
  fun m() = DartExecutor()
}

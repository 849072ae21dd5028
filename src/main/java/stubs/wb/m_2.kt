// Stand-in for Flutter's method channel, renamed.
package wb

class m_2(val messenger: HashMap<String, c_2>, val name: String) {
  class b_2(val a: String, val b: Any?) {
    fun <T> a(key: String) = (b as Map<*, *>)[key] as T?
  }
  interface d_2 {
    fun a(result: Any?)
    fun b(code: String, message: String?, details: Any?)
    fun c()
  }
  fun interface c_2 { fun a(call: b_2, result: d_2) }
  fun f(handler: c_2) { messenger[name] = handler }
}

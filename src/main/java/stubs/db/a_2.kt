// Stand-in for the compressor library's Compression, Constraint and default(), renamed.
package db

import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.constraint.DefaultConstraint
import java.io.File

class a_2 {
  val constraints = ArrayList<c_2>()
  fun b() = constraints
}

class c_2(val constraint: Constraint) {
  fun b(file: File) = constraint.isSatisfied(file)
  fun a(file: File) = constraint.satisfy(file)
}

object d_2 {
  fun b(compression: a_2, width: Int, height: Int, format: android.graphics.Bitmap.CompressFormat?, quality: Int, mask: Int, marker: Any?) {
    compression.b().add(c_2(DefaultConstraint()))
  }
}

package compress

import android.content.Context
import db.a_2
import db.d_2
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressor {
    
    suspend fun compress(
        context: Context,
        file: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        configure: a_2.() -> Unit = { d_2.b(this, 0, 0, null, 0, 15, null) }
    ): File {
        return withContext(coroutineContext) {
            val compression = a_2().apply(configure)
            var outFile = d_2_copy(context, file)
            // Apply each constraint repeatedly until it is satisfied
            for (task in compression.b()) {
                while (!task.b(outFile)) {
                    outFile = task.a(outFile)
                }
            }
            outFile
        }
    }

    private fun d_2_copy(context: Context, file: File): File = e_2.d(context, file)
}

object e_2 {
    fun d(context: Context, file: File) = file.copyTo(File(context.cacheDir, "compressor/${file.name}"), true)
}

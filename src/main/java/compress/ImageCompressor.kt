/*
 * Compresses an image by copying it into the app cache, then applying each configured constraint
 * in order on the given coroutine context, IO by default. Only the cached copy is ever passed to
 * constraints.
 */
package compress

import android.content.Context
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressor {
    
    suspend fun compress(
        context: Context,
        file: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        configure: Compression.() -> Unit = { default() }
    ): File {
        return withContext(coroutineContext) {
            val compression = Compression().apply(configure)
            var outFile = copyToCache(context, file)
            // Apply each constraint repeatedly until it is satisfied
            for (task in compression.constraints) {
                // Each satisfy call may return a new file, so the check repeats until it holds; a
                // constraint that is never satisfied keeps this loop running.
                while (!task.isSatisfied(outFile)) {
                    outFile = task.satisfy(outFile)
                }
            }
            outFile
        }
    }

    private fun copyToCache(context: Context, file: File): File = id.zelory.compressor.copyToCache(context, file)
}

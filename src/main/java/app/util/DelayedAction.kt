/*
 * Posts a callback to an Android Handler after a delay in seconds, multiplied by 1000 and
 * truncated to milliseconds, so 1.5 gives 1500; the callback always receives null. The other names
 * forward to the two runDelayed overloads.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.view.View

class DelayedAction{
	companion object {
		fun runDelayed(b: ((View?) -> Unit)?, delayInSec: Double) {
			// Handler() binds to the calling thread's Looper, so this overload needs a thread that
			// has one; the Context overload always uses the main looper.
			Handler().postDelayed({
				b?.invoke(null)
			}, (delayInSec*1000).toLong())
		}

		fun runDelayed(mContext: Context, b: ((View?) -> Unit)?, delayInSec: Double) {
			Handler(mContext.mainLooper).postDelayed({
				b?.invoke(null)
			}, (delayInSec*1000).toLong())
		}

		// Other names callers use for runDelayed.
		fun runAfterDelay(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun schedule(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun post(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun run(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun execute(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun add(b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(b, delayInSec)
		fun add(mContext: Context, b: ((View?) -> Unit)?, delayInSec: Double) = runDelayed(mContext, b, delayInSec)
		val instance get() = this
	}


}

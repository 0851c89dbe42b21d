/*
 * Computes where an arithmetic progression stops when it must not pass a bound.
 */
package math.range

object StepMath {

    private fun positiveMod(n: Int, d: Int): Int {
        val m = n % d
        return if (m < 0) m + d else m
    }

    /**
     * คืนค่าสุดท้ายที่ได้จาก start ทีละ step โดยไม่เลย end
     */
    @JvmStatic
    fun adjustLastValue(start: Int, end: Int, step: Int): Int {
        return when {
            step > 0 -> {
                if (start < end) {
                    // Gives the last start + k*step not above end. For example, start 1, end 10,
                    // step 4 gives (2 - 1) mod 4 = 1, so the result is 9. When start is not below
                    // end, end is returned.
                    val remainder = positiveMod(positiveMod(end, step) - positiveMod(start, step), step)
                    end - remainder
                } else end
            }
            step < 0 -> {
                if (start > end) {
                    val s = -step
                    // Mirror case: start 10, end 1, step -4 gives (2 - 1) mod 4 = 1, so the result
                    // is 2.
                    val remainder = positiveMod(positiveMod(start, s) - positiveMod(end, s), s)
                    end + remainder
                } else end
            }
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }
}

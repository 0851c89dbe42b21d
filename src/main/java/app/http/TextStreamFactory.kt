package app.http

import android.content.Context

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset

import com.xl.app.R.string as StringResources

/**
 * Holds no state. Each call reads the resources afresh through the given Context, so the text
 * follows that Context's current configuration, such as its locale.
 */
object TextStreamFactory {

    /** Joins the 2015-2018 string resources, separated by cr_sl_n, into one UTF-8 stream. */
    @JvmStatic
    fun openInput2015To2018(mContext: Context): InputStream {
        // The layout is cr_b, then each of the 28 entries followed by cr_sl_n, then cr_e. That
        // makes 30 strings and 29 separators, or 59 getString calls in all. cr_b is also followed
        // by a separator, so cr_e is the only piece without one. A missing resource ID makes
        // getString throw Resources.NotFoundException. An empty entry still leaves its separator,
        // giving two separators in a row.
        var allInput = mContext.getString(StringResources.cr_b)
        allInput += mContext.getString(StringResources.cr_sl_n)
        // Entries run in this fixed, non-numeric order, and each of 01 to 28 appears exactly once.
        // Moving a line changes the stream's content, and the 2018-2021 method repeats this same
        // order.
        allInput += mContext.getString(StringResources.abc_list_press_type_15_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_12_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_22_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_13_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_25_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_16_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_23_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_02_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_11_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_19_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_24_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_01_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_26_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_27_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_17_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_20_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_03_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_07_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_18_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_10_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_14_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_21_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_09_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_08_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_06_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_04_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_28_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_05_2015_2018)
        allInput += mContext.getString(StringResources.cr_sl_n)
        // No separator follows cr_e, so the stream ends exactly with its text.
        allInput += mContext.getString(StringResources.cr_e)
        // The bytes are UTF-8, so the stream length equals the string length only for ASCII text.
        // A character such as "é" takes 2 bytes.
        val charset = Charset.forName("UTF-8")
        val dataArray = allInput.toByteArray(charset)
        // The whole text is built in memory before the stream is returned. Each call yields a new
        // stream positioned at the start, and closing a ByteArrayInputStream has no effect.
        return ByteArrayInputStream(dataArray)
    }

    /** Joins the 2018-2021 string resources, separated by cr_sl_n, into one UTF-8 stream. */
    @JvmStatic
    fun openInput2018To2021(mContext: Context): InputStream {
        // Same layout as openInput2015To2018, with the _2018_2021 resources in the same entry
        // order. The two sequences must change together for both streams to keep one structure.
        var allInput = mContext.getString(StringResources.cr_b)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_15_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_12_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_22_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_13_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_25_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_16_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_23_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_02_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_11_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_19_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_24_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_01_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_26_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_27_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_17_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_20_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_03_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_07_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_18_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_10_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_14_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_21_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_09_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_08_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_06_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_04_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_28_2018_2021)
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.abc_list_press_type_05_2018_2021)
        // As in the 2015-2018 stream, the last entry gets a separator before cr_e.
        allInput += mContext.getString(StringResources.cr_sl_n)
        allInput += mContext.getString(StringResources.cr_e)
        val charset = Charset.forName("UTF-8")
        val dataArray = allInput.toByteArray(charset)
        return ByteArrayInputStream(dataArray)
    }
}

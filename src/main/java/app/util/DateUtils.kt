/*
 * Date helpers built on Calendar and SimpleDateFormat. They shift the current date, format
 * epoch-millisecond timestamps in a "GMT+offset" zone with an optional Thai year shift, parse text
 * back to a Date, and turn an age into relative wording. formatRelativeTime chains the others: it
 * formats now with formatTimestamp, parses that text back with parseDate, and falls back to
 * formatTimestamp once the age passes about three and a half weeks. The DateUtils object and
 * unixTimeStampToStringDate only forward to the top-level functions so Java code can call them as
 * statics.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Offsets are added to now as days, then months, then years, so on Jan 31 with month=1 the date
 * clamps to February's last day. apply receives the formatted text (default locale) first, then
 * calAction receives the shifted Calendar; both are optional.
 */
fun shiftAndFormat(
    fotmat: String="dd/MM/yyyy",
    day: Int =0, month: Int =0, year: Int =0,
    apply: ((String) -> Unit)?=null,
    calAction: ((Calendar) -> Unit)?=null,
) {
	val c=GregorianCalendar.getInstance()
	c.add(Calendar.DATE, day)
	c.add(Calendar.MONTH, month)
	c.add(Calendar.YEAR, year)
	val format=SimpleDateFormat(fotmat, Locale.getDefault())
	apply?.invoke(format.format(c.time))
	calAction?.invoke(c)
}

val currentTimeMillis: Long
	get() = Calendar.getInstance().timeInMillis

val currentDate: Date
	get() = Calendar.getInstance().time

@SuppressLint("SimpleDateFormat")
fun formatTimestamp(
	timeStamp: Long,
	GMT: Any=0,
	format: String="dd MMM yy, HH:mm",
	thai: Boolean =isThaiLcid
): String {
	var string=format
	var tformat=string
	// In Thai mode the year field is wrapped in || markers, which SimpleDateFormat copies as
	// literal text, so the formatted year can be found and swapped later; a one-character format
	// skips this.
	if (thai && string.length!=1) {// assume Thailand locale
		if (tformat.contains("yyyy")) {
			tformat=tformat.replace("yyyy", "||yyyy||")
		} else {
			tformat=tformat.replace("yy", "||yy||")
		}
	}
	val dateformat: SimpleDateFormat
	if (string.length==1) {
		// A single character is taken as a separator, so "-" becomes "dd-MM-yyyy".
		string="dd${string}MM${string}yyyy"
		dateformat=SimpleDateFormat(string, if (thai) Locale("th") else Locale("en"))
	} else dateformat=
		SimpleDateFormat(tformat, if (thai) Locale("th") else Locale("en"))
	dateformat.timeZone=TimeZone.getTimeZone("GMT+$GMT")
	val dab=Date(timeStamp)
	val calendar=Calendar.getInstance(TimeZone.getTimeZone("GMT+$GMT"))
	calendar.time=dab
	val year=calendar[Calendar.YEAR]
	val month=calendar[Calendar.MONTH]
	val day=calendar[Calendar.DATE]
	val hour=calendar[Calendar.HOUR_OF_DAY]
	val minute=calendar[Calendar.MINUTE]
	val second=calendar[Calendar.SECOND]
	calendar[year, month, day, hour, minute] = second
	var date: String
	if (thai) {
		if (format.length==1) {
			date=dateformat.format(calendar.time.time)
		} else {
			if (tformat.contains("yyyy")) {
				date=dateformat.format(calendar.time.time)
				// The marker text is built from year.formatValue(), so the swap happens only when
				// that matches the formatted year; the replacement adds 543, so 2024 becomes 2567,
				// and the yy branch keeps the last two digits, so 24 becomes 67.
				date=date.replace("||"+year.formatValue()+"||"
					, (
					year+543).formatValue())
			} else if (tformat.contains("yy")) {
				date=dateformat.format(calendar.time.time)
				date=date.replace("||"+
					year.formatValue().substring(2)+"||", (
					year+543).formatValue().substring(2))
			} else {
				date=dateformat.format(calendar.time.time)
			}
		}
	} else {
		date=dateformat.format(calendar.time.time)
	}
	return date
}
/**
 * @param mDate    Given a string of the date
 * @param format   Given the format
 * @return the date
 */
@SuppressLint("SimpleDateFormat")
fun parseDate(mDate: String, format: String): Date {
	// On a ParseException the result is the current time, not an error.
	var date=Date()// initial date
	try {
		date=SimpleDateFormat(format).parse(mDate)
	} catch (e: ParseException) {
		e.printStackTrace()
	}
	return date
}
@SuppressLint("SimpleDateFormat")
fun formatRelativeTime(
	tsDate: Long,
	justNow: String="just now",
	minAgo: String="a min ago",
	minsAgo: String="mins ago",
	hourAgo: String="a hour ago",
	yesterday: String="yesterday",
	dayAgo: String="days ago",
	weekAgo: String="week ago",
	weeksAgo: String="weeks ago",
	format24hours: String="dd/MM/yyyy h:mm aa",
	formatDay: String="dd/MM/yyyy",
	context: Context?=null,
	GMT: Any=7,
	thai_locale: Boolean=false,
	thai_format: Boolean=false
): String {
	// Now is written as wall-clock text at the GMT offset and parsed back in the device zone,
	// dropping milliseconds, so diff is measured against that offset's local time.
	val currentDate=if (context!=null) parseDate(
		formatTimestamp(
			currentTimeMillis, GMT,
			"dd/MM/yyyy HH:mm:ss",
			false
		),
		"dd/MM/yyyy HH:mm:ss"
	).time else parseDate(
		formatTimestamp(
			currentTimeMillis,
			GMT, "dd/MM/yyyy HH:mm:ss",
			false
		), "dd/MM/yyyy HH:mm:ss"
	).time
	val diff=currentDate-tsDate
	// Any diff under one minute, including a future timestamp, gives justNow. For example, 3 hours
	// (10,800,000 ms) passes the 90-minute test and yields "3 a hour ago", and 20 days yields "2
	// weeks ago".
	return if (diff<1000*60) {
		justNow
	} else if (diff<2*1000*60) {
		minAgo
	} else if (diff<50*1000*60) {
		"${diff/(1000*60)} $minsAgo"
	} else if (diff<90*1000*60) {
		hourAgo
	} else if (diff<24*1000*60*60) {
		"${diff/(1000*60*60)} $hourAgo"
	} else if (diff<48*1000*60*60) {
		yesterday
	} else if (diff<7*24*1000*60*60) {
		"${diff/(24*1000*60*60)} $dayAgo"
	} else if (diff<2*7*24*1000*60*60) {
		"${diff/(7*24*1000*60*60)} $weekAgo"
	} else if (diff<3.5*7*24*1000*60*60) {
		"${diff/(7*24*1000*60*60)} $weeksAgo"
	} else {
		formatTimestamp(tsDate, GMT, formatDay, thai_format)
	}
}

fun padZero(input: Int): String {
    // 5 gives "05"; 12 gives "12".
    return if (input < 10) "0$input" else input.toString()
}

object DateUtils {
	@JvmStatic fun formatTimestamp(timeStamp: Long, GMT: Any = 0, format: String = "dd MMM yy, HH:mm", thai: Boolean = isThaiLcid) =
		app.util.formatTimestamp(timeStamp, GMT, format, thai)
	@JvmStatic fun parseTimestamp(timeStamp: Long, GMT: Any = 0, format: String = "dd MMM yy, HH:mm", thai: Boolean = isThaiLcid) =
		app.util.formatTimestamp(timeStamp, GMT, format, thai)
	@JvmStatic fun parseDate(mDate: String, format: String) = app.util.parseDate(mDate, format)
	@JvmStatic fun padZero(input: Int) = app.util.padZero(input)
	@JvmStatic fun currentTimeMillis() = app.util.currentTimeMillis
	@JvmStatic fun currentDate() = app.util.currentDate
	@JvmStatic fun shiftAndFormat(format: String = "dd/MM/yyyy", days: Int = 0, months: Int = 0, years: Int = 0,
		apply: ((String) -> Unit)? = null, onFormatted: ((Calendar) -> Unit)? = null) =
		app.util.shiftAndFormat(format, days, months, years, apply, onFormatted)
}

fun unixTimeStampToStringDate(timeStamp: Long, GMT: Any = 0, format: String = "dd MMM yy, HH:mm") =
	formatTimestamp(timeStamp, GMT, format)

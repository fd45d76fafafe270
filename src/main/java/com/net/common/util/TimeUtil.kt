/*
 * Formats and parses timestamps and durations, and runs repeating or counting-down timers as
 * coroutine flows. The formatting helpers wrap lazily built SimpleDateFormat instances in the
 * device's default time zone. The duration helpers split a millisecond or second count into days,
 * hours, minutes and seconds by hand. interval and countDown loop on Dispatchers.Default, invoke
 * their callbacks on Dispatchers.Main and are launched in the given scope, GlobalScope by default.
 * interval never ends on its own, so its returned Job must be cancelled to stop it.
 */
package com.net.common.util

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object TimeUtil {

    private val DEFAULT_FORMAT by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    private val DEFAULT_FORMAT_MS by lazy { SimpleDateFormat("HH:mm:ss.SSS") }
    private val DEFAULT_FORMAT_MS_NO_SEP by lazy {
        SimpleDateFormat(
            "yyyyMMddHHmmssSSS", Locale.CHINA
        )
    }
    private val DEFAULT_DAY_NO_SEP by lazy {
        SimpleDateFormat(
            "yyyyMMdd", Locale.CHINA
        )
    }
    private val DATE_FORMAT_MS by lazy { SimpleDateFormat("mm:ss.SSS") }
    private val DATE_FORMAT_HMS by lazy { SimpleDateFormat("HH:mm:ss") }
    private val DATE_FORMAT_HMS_SPACE by lazy { SimpleDateFormat("HH : mm : ss") }
    val FORMAT_DAY by lazy { SimpleDateFormat("MM-dd") }


    // 时间单位
    const val MSEC = 1
    /**
     * Unit sizes in milliseconds; SEC is a Long so it can serve as the default for the Long delay
     * parameters.
     */
    const val SEC = 1000L
    const val MIN = 60000
    const val HOUR = 3600000
    const val DAY = 86400000

    /**
     * Calls onInterval every delay ms, the first time one delay after launch, until the returned
     * Job or its scope is cancelled.
     */
    fun interval(
        delay: Long = SEC,
        onInterval: (() -> Unit)? = null,
        scope: CoroutineScope = GlobalScope
    ): Job =
        flow {
            while (true) {
                delay(delay)
                emit(value = 1)
            }
        }
            .flowOn(Dispatchers.Default)
            .onEach {
                // Runs on Main because the following flowOn applies to this operator, while the
                // loop above stays on Default.
                onInterval?.invoke()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)



    fun countDown(
        total: Long, onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        scope: CoroutineScope = GlobalScope,
        delay: Long = SEC
    ): Job =
        flow {
            var emitTimes = 0L
            // delay must be non-zero or this division throws ArithmeticException; any remainder of
            // total is dropped.
            var needEmitTimes = total / delay
            while (true) {
                delay(delay)
                // Emits N, N-1, down to 0, one value per delay, e.g. total 3000 and delay 1000
                // give N = 3 and emit 3, 2, 1, then 0 at 4 s, after which emitTimes reaches 4 and
                // the loop breaks.
                emit(value = needEmitTimes - emitTimes)
                if (++emitTimes > needEmitTimes)
                    break
            }
        }
            .flowOn(Dispatchers.Default)
            .onEach {
                // Values of 0 or below go to onFinish, and the loop produces such a value only on
                // its final emission; when total is less than delay, that is its only emission.
                if (it > 0) {
                    onTick?.invoke(it)
                } else {
                    onFinish?.invoke()
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

    /**
     * Pads 0 to 9 to two digits, e.g. 7 gives "07"; negatives and values from 10 up are printed as
     * is.
     */
    fun fixNum(num: Int):String = when(num){
        0->"00"
        in 1..9 ->"0$num"
        else ->"$num"
    }
    fun getDefault(milliseconds: Long): String {
        return DEFAULT_FORMAT.format(Date(milliseconds))
    }

    fun getDateDay(milliseconds: Long): String {
        return FORMAT_DAY.format(Date(milliseconds))
    }

    fun getDefaultDayNoSep(milliseconds: Long): String {
        return DEFAULT_DAY_NO_SEP.format(Date(milliseconds))
    }

    fun getDefaultDayMsNoSep(milliseconds: Long): String {
        return DEFAULT_FORMAT_MS_NO_SEP.format(Date(milliseconds))
    }

    fun getMsDefault(milliseconds: Long): String {
        return DEFAULT_FORMAT_MS.format(Date(milliseconds))
    }

    fun getDateMS(milliseconds: Long): String {
        return DATE_FORMAT_MS.format(Date(milliseconds))
    }

    /**
     * Splits on the colon into minutes and seconds-with-millis, e.g. "01:05.250" gives ["01",
     * "05.250"].
     */
    fun getDateMSArr(milliseconds: Long): List<String> {
        return DATE_FORMAT_MS.format(Date(milliseconds)).split(":")
    }

    fun getDateFormatHMS(milliseconds: Long): String {
        return DATE_FORMAT_HMS.format(Date(milliseconds))
    }

    /**
     * Treats time as a duration in ms, so no time zone applies, and hours do not wrap at 24. For
     * example, 3725000 is 3725 s: 1 hour gives "01:", the 125 s left give "02:", then "05", so the
     * result is "01:02:05".
     */
    fun getDateHMS(time: Long): String {

        if (time <= 0) {
            return "00:00:00"
        }

        val sbTime = StringBuilder()

        var bufTime = time / 1000

        if (bufTime >= 60 * 60) {

            val h = bufTime / (60 * 60)

            if (h < 10) {
                sbTime.append("0$h")
                sbTime.append(":")
            } else {
                sbTime.append(h)
                sbTime.append(":")
            }

            bufTime %= (60 * 60)

        } else {
            sbTime.append("00")
            sbTime.append(":")
        }

        if (bufTime >= 60) {

            val m = bufTime / 60

            if (m < 10) {
                sbTime.append("0$m")
                sbTime.append(":")
            } else {
                sbTime.append(m)
                sbTime.append(":")
            }

            bufTime %= 60

        } else {
            sbTime.append("00")
            sbTime.append(":")
        }


        if (bufTime < 10) {
            sbTime.append("0$bufTime")
        } else {
            sbTime.append(bufTime)
        }

        return sbTime.toString()
    }

    fun getDateSPACE_HMS(time: Long): String {
        if (time <= 0) {
            return "00 : 00 : 00"
        }

        val sbTime = StringBuilder()

        var bufTime = time / 1000

        // Whole days go into a separate prefix; below one day no prefix is written. For example,
        // 90061000 ms is 90061 s, giving "1天 " with 3661 s left and finally "1天 01 : 01 : 01".
        if (bufTime >= 60 * 60 * 24) {

            val day = bufTime / (60 * 60 * 24)
            sbTime.append("${day}天 ")

            bufTime %= (60 * 60 * 24)
        }

        if (bufTime >= 60 * 60) {

            val h = bufTime / (60 * 60)

            if (h < 10) {
                sbTime.append("0$h")
                sbTime.append(" : ")
            } else {
                sbTime.append(h)
                sbTime.append(" : ")
            }

            bufTime %= (60 * 60)

        } else {
            sbTime.append("00")
            sbTime.append(" : ")
        }

        if (bufTime >= 60) {

            val m = bufTime / 60

            if (m < 10) {
                sbTime.append("0$m")
                sbTime.append(" : ")
            } else {
                sbTime.append(m)
                sbTime.append(" : ")
            }

            bufTime %= 60

        } else {
            sbTime.append("00")
            sbTime.append(" : ")
        }


        if (bufTime < 10) {
            sbTime.append("0$bufTime")
        } else {
            sbTime.append(bufTime)
        }

        return sbTime.toString()
    }

    /**
     * Here time is in seconds, not milliseconds. Units that are zero are skipped, except seconds,
     * e.g. 3725 gives "1小时2分5秒" and 3600 gives "1小时0秒".
     */
    fun getTimeZh(time: Long): String {

        if (time <= 0) {
            return "0秒"
        }
        var time = time


        val sbTime = StringBuilder()

        if (time >= 86400) {
            sbTime.append("${time / 86400}天")
            time %= 86400
        }
        if (time >= 3600) {
            sbTime.append("${time / 3600}小时")
            time %= 3600
        }
        if (time >= 60) {
            sbTime.append("${time / 60}分")
            time %= 60
        }

        sbTime.append("${time}秒")

        return sbTime.toString()

    }

    fun getTimeMS(time: Long): String {

        if (time <= 0) {
            return "00:00"
        }

        // Pads to at least two digits without capping, so 100 hours prints as "100".
        val format = DecimalFormat("00")

        val allSec = time / 1000

        val allMin = allSec / 60

        val allH = allMin / 60

        val s = allSec % 60

        val m = allMin % 60


        // Hours appear only from one hour up, e.g. 65000 gives "01:05" and 3665000 gives
        // "01:01:05".
        return if (allH > 0) {
            "${format.format(allH)}:${format.format(m)}:${format.format(s)}"
        } else {
            "${format.format(m)}:${format.format(s)}"
        }

    }

    fun stringToMillis(time: String?): Long {
        var millis: Long = -1
        if (time != null) {
            try {
                // Parses with the default pattern for the default locale; null or unparseable
                // input leaves the result at -1.
                val format = SimpleDateFormat()
                millis = format.parse(time)?.time ?: -1
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return millis
    }

    fun getTimeDifference(date: String): Long {
        val curr = Date()
        // Formatting now and parsing it back truncates it to the whole second. The result is
        // positive when date lies in the future, and text not matching yyyy-MM-dd HH:mm:ss makes
        // parse throw ParseException to the caller.
        val currDate = DEFAULT_FORMAT.format(curr)
        val currFormat = DEFAULT_FORMAT.parse(currDate)
        val other = DEFAULT_FORMAT.parse(date)
        return other.time - currFormat.time
    }

    fun getTime(date: String?): Long {
        // Null or blank input gives 0; any other text must match yyyy-MM-dd HH:mm:ss or parse
        // throws.
        return if (date.isNullOrBlank())
            0L
        else
            DEFAULT_FORMAT.parse(date)?.time ?: 0
    }

    fun isToday(millis: Long): Boolean {
        // Compares yyyyMMdd strings, so any two instants on the same local calendar day match.
        val today = getDefaultDayNoSep(System.currentTimeMillis())
        val target = getDefaultDayNoSep(millis)
        return today == target
    }

    /**
     * 当前是否为同一天
     */
    fun isSameDay(timestamp1: Long?, timestamp2: Long?): Boolean {
        if (timestamp1 != null && timestamp2 != null) {
            try {
                val calendar1 = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                calendar1.timeInMillis = timestamp1
                calendar2.timeInMillis = timestamp2
                // Era and year are checked as well, because day of year alone repeats every year;
                // a null argument or an exception gives false.
                return calendar1[Calendar.ERA] == calendar2[Calendar.ERA]
                        && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                        && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun todayZeroTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.time
    }

    fun tomorrowZeroTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The day is added before the time fields are cleared, and Calendar handles month and year
        // rollover, e.g. 31 December moves to 1 January.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.time
    }


    /**
     * 时间转时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun str2Millis(time: String?, format: String = "HH:mm:ss"): Long {
        var date: Date? = null
        if (time != null) {
            try {
                // Fields absent from the pattern default to 1 January 1970 in the default time
                // zone. With HH:mm:ss, the result equals the time of day in ms only when that zone
                // is UTC. Null or unparseable input gives -1.
                date = SimpleDateFormat(format).parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date?.time ?: -1
    }
}

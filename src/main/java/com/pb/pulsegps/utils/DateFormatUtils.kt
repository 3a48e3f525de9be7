/*
 * Converts date and time strings between the forms shown on screen, and computes durations and a
 * timestamp. Several methods take text of the form "yyyy-MM-dd'T'HH:mm:ss", split it on "T", and
 * parse the date and time halves separately. The time is then printed as "HH:mm" or as uppercased
 * "hh:mm a", depending on the "measure_time_24h" bool preference read from SessionManager. Most
 * methods return the not_available string on failure, but two of them swallow errors and return
 * whatever parts succeeded. No state is kept, and every call builds its own SimpleDateFormat
 * instances.
 */
package com.pb.pulsegps.utils

import android.annotation.SuppressLint
import android.content.Context
import com.pb.pulsegps.R
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.nextUp

class DateFormatUtils {

    companion object {
        /**
         * convert date to timestamp
         * @param strDate string date
         */
        fun convertDateToTimeStamp(strDate: String): Float {
            // Returns epoch milliseconds as a Float, or 0F when parsing fails. A Float keeps 24
            // significant bits, so values near 1.7e12 ms fall in steps of 131072 ms; the value is
            // rounded up, so it still reads back as the same day. The month name is read in the
            // default locale.
            return try {
                var msTimeStamp: Long = 0
                val sdf = SimpleDateFormat("dd MMM yyyy")
                sdf.timeZone = TimeZone.getDefault()
                val dateToConvert = sdf.parse(strDate)
                msTimeStamp = Timestamp(dateToConvert.time).time
                val rounded = msTimeStamp.toFloat()
                if (rounded.toLong() < msTimeStamp) rounded.nextUp() else rounded
            } catch (ex: Exception) {
                0F
            }
        }

        /**
         * convert timestamp to date
         * @param timeStamp timestamp
         */
        fun convertTimeStampToDate(timeStamp: Long): String {
            // SimpleDateFormat.format accepts a Long and treats it as epoch milliseconds. The day
            // is taken in the default time zone, and the month is printed as a US English
            // abbreviation.
            return SimpleDateFormat("dd MMM", Locale.US).format(timeStamp)
        }

        /**
         * convert date to normal date
         * @param strDate string date
         */
        fun convertDateTimeFormat(strDate: String): String {
            // Input without a "T" gives a single part, so indexing the time half throws in the
            // second try and only the date is returned.
            val inputParts = strDate.split("T")
            var finalDate = ""
            try {
                @SuppressLint("SimpleDateFormat")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                sdf1.timeZone = TimeZone.getDefault()
                // Parsing is lenient by default, so an out-of-range month or day rolls over into
                // the next month or year instead of failing.
                val dateToConvert = sdf1.parse(inputParts[0])
                finalDate =
                    SimpleDateFormat("dd-MM-yyyy").format(dateToConvert)
            } catch (ex: Exception) {

            }
            try {
                @SuppressLint("SimpleDateFormat")
                val sdf2 = SimpleDateFormat("HH:mm:ss")
                sdf2.timeZone = TimeZone.getDefault()
                // parse(String) stops reading once the pattern is matched and ignores any trailing
                // text. A suffix such as fractional seconds or a zone marker after the seconds
                // therefore does not cause a failure.
                val timeToConvert = sdf2.parse(inputParts[1])
                val dateFormat: String =
                    if (SessionManager.getBoolPreference("measure_time_24h"))
                        "HH:mm"
                    else
                        "hh:mm a"
                // The time is formatted in the default locale. Uppercasing with Locale.ROOT raises
                // the am/pm marker the same way on every device.
                val convertedTime =
                    SimpleDateFormat(dateFormat).format(timeToConvert).uppercase(Locale.ROOT)
                // If the date half failed, finalDate is still empty and the result starts with a
                // space.
                finalDate = "$finalDate $convertedTime"
            } catch (ex: Exception) {

            }
            return finalDate
        }

        /**
         * convert date time format
         * @param strDate string date
         */
        fun convertTimeDateFormat(strDate: String): String {
            // Does the same work as convertDateTimeFormat but puts the time first. If the time
            // half fails, the result starts with a space followed by the date.
            val inputParts = strDate.split("T")
            var finalDate = ""
            try {
                val sdf1 = SimpleDateFormat("HH:mm:ss")
                sdf1.timeZone = TimeZone.getDefault()
                val timeToConvert = sdf1.parse(inputParts[1])
                val dateFormat: String =
                    if (SessionManager.getBoolPreference("measure_time_24h"))
                        "HH:mm"
                    else
                        "hh:mm a"
                finalDate =
                    SimpleDateFormat(dateFormat).format(timeToConvert).uppercase(Locale.ROOT)

            } catch (ex: Exception) {

            }
            try {
                val sdf2 = SimpleDateFormat("yyyy-MM-dd")
                sdf2.timeZone = TimeZone.getDefault()
                val dateToConvert = sdf2.parse(inputParts[0])
                finalDate =
                    "$finalDate ${SimpleDateFormat("dd-MM-yyyy").format(dateToConvert)}"
            } catch (ex: Exception) {

            }
            return finalDate
        }

        /**
         * convert date format
         * @param strDate string date
         */
        fun convertDateFormat(context: Context, strDate: String): String {
            return try {
                val inputParts = strDate.split("T")
                val sdf1 =
                    SimpleDateFormat("yyyy-MM-dd")
                sdf1.timeZone = TimeZone.getDefault()
                // Any parse failure, including a missing date half, ends in the catch and returns
                // not_available.
                val dateToConvert = sdf1.parse(inputParts[0])!!
                SimpleDateFormat("dd MMM yyyy").format(dateToConvert)
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * get day from date
         * @param strDate string date
         */
        fun getDayFromDate(context: Context, strDate: String): String {
            return try {
                // The pattern has no separator between year and hour, so the hour must follow the
                // four-digit year directly. The output is the full weekday name in the default
                // locale.
                val dateConverted = SimpleDateFormat("dd-MMM-yyyyHH:mm").parse(strDate)!!
                SimpleDateFormat("EEEE").format(dateConverted)
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * get difference between date
         * @param startDate start date
         * @param endDate end date
         */
        fun getDiff(context: Context, startDate: String, endDate: String): String {
            return try {
                val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                val startDateConverted = sdf.parse(startDate)
                val endDateConverted = sdf.parse(endDate)
                // Integer division by 60000 truncates seconds. For example, 150 minutes gives 2
                // hours and 30 minutes, formatted with the plural units. An end before the start
                // gives negative parts, and those take the singular units.
                val diff =
                    ((endDateConverted!!.time - startDateConverted!!.time) / 60000).toInt()//minutes
                val hours = diff / 60
                val minutes = diff % 60
                var finalString = ""
                if (hours != 0) {
                    finalString = if (hours > 1) {
                        "$hours ${context.getString(R.string._hours)}"
                    } else {
                        "$hours ${context.getString(R.string._hour)}"
                    }
                }
                if (minutes != 0) {
                    finalString = if (minutes > 1) {
                        if (finalString.isEmpty()) {
                            "$minutes ${context.getString(R.string._minutes)}"
                        } else {
                            "$finalString $minutes ${context.getString(R.string._minutes)}"
                        }
                    } else {
                        if (finalString.isEmpty()) {
                            "$minutes ${context.getString(R.string._minute)}"
                        } else {
                            "$finalString $minutes ${context.getString(R.string._minute)}"
                        }
                    }
                }

                // Returning from inside the try exits the function directly. A zero difference
                // returns an empty string, not not_available.
                return finalString
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * calculate time from minutes
         * @param strMinutes minutes
         */
        fun calculateTimeFromMinutes(context: Context, strMinutes: String): String {
            return try {
                // Non-integer text throws NumberFormatException and returns not_available. For
                // example, "125" gives 2 hours and 5 minutes, with the _h and _m strings attached
                // to the numbers without a space, while "0" gives an empty string.
                val minutes = strMinutes.toInt()
                val hours = minutes / 60
                val min = minutes % 60
                var finalString = ""
                if (hours != 0) {
                    finalString = hours.toString() + context.getString(R.string._h)
                }
                if (min != 0) {
                    finalString = if (finalString.isEmpty()) {
                        "$min${context.getString(R.string._m)}"
                    } else {
                        "$finalString $min${context.getString(R.string._m)}"
                    }
                }
                return finalString
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * get time from date
         * @param strDate string date
         */
        fun getTimeFromDate(context: Context, strDate: String): String {
            return try {
                val inputParts = strDate.split("T")
                @SuppressLint("SimpleDateFormat")
                val sdf = SimpleDateFormat("HH:mm:ss")
                sdf.timeZone = TimeZone.getDefault()
                val timeToConvert = sdf.parse(inputParts[1])
                val dateFormat: String =
                    if (SessionManager.getBoolPreference("measure_time_24h"))
                        "HH:mm"
                    else
                        "hh:mm a"
                SimpleDateFormat(dateFormat).format(timeToConvert).uppercase(Locale.ROOT)

            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * convert time format
         * @param strDate string date
         */
        fun convertTimeFormat(context: Context, strDate: String): String {
            return try {
                // Splits on a space rather than "T" and expects the second token to be "HH:mm".
                // Input with no space makes indexing throw, and the catch returns not_available.
                val inputParts = strDate.split(" ")
                val sdf = SimpleDateFormat("HH:mm")
                sdf.timeZone = TimeZone.getDefault()
                val timeToConvert = sdf.parse(inputParts[1])
                val dateFormat: String =
                    if (SessionManager.getBoolPreference("measure_time_24h"))
                        "HH:mm"
                    else
                        "hh:mm a"
                SimpleDateFormat(dateFormat).format(timeToConvert).uppercase(Locale.ROOT)
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * get date and time from date
         * @param strDate string date
         */
        fun getDateTimeFromDate(context: Context, strDate: String): String {
            return try {
                // Both parsing and formatting use the default time zone, so the date and time are
                // not shifted.
                val inputParts = strDate.split("T")
                val sdf1 =
                    SimpleDateFormat("yyyy-MM-dd")
                sdf1.timeZone = TimeZone.getDefault()
                val dateToConvert = sdf1.parse(inputParts[0])!!
                val finalDate =
                    SimpleDateFormat("dd MMM yyyy")
                finalDate.timeZone = TimeZone.getDefault()
                val sdf2 = SimpleDateFormat("HH:mm:ss")
                sdf2.timeZone = TimeZone.getDefault()
                val timeToConvert = sdf2.parse(inputParts[1])
                val dateFormat: String =
                    if (SessionManager.getBoolPreference("measure_time_24h"))
                        "HH:mm"
                    else
                        "hh:mm a"
                val finalTime =
                    SimpleDateFormat(dateFormat)
                finalTime.timeZone = TimeZone.getDefault()
                // uppercase applies only to the formatted time because it binds to that call, so
                // the month abbreviation keeps its case.
                finalDate.format(dateToConvert) + " " + finalTime.format(timeToConvert)
                    .uppercase(Locale.ROOT)
            } catch (ex: Exception) {
                context.getString(R.string.not_available)
            }
        }

        /**
         * get date month from date
         * @param strDate string date
         */
        fun getDateMonthFromDate(context: Context, strDate: String): String {
            return try {
                // Reads a US English "dd MMM yyyy" string and prints "dd/MM". If parsing fails,
                // the input string is returned as it is.
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                val date = sdf.parse(strDate)
                val simpleDateFormat = SimpleDateFormat("dd/MM", Locale.US)
                simpleDateFormat.timeZone = TimeZone.getDefault()
                simpleDateFormat.format(date!!)
            } catch (ex: Exception) {
                try {
                    strDate
                } catch (e: Exception) {
                    context.getString(R.string.not_available)
                }
            }
        }
    }


}

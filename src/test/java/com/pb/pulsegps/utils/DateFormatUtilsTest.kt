/*
 * Round-trips one date through convertDateToTimeStamp and convertTimeStampToDate under UTC and
 * expects the same day back after toLong. The zone saved at construction is restored after each
 * test, so other tests keep their own.
 */
package com.pb.pulsegps.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

/** The driving statistics chart places each day at its timestamp and labels it from that value. */
class DateFormatUtilsTest {

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aDaysChartTimestampReadsBackAsThatDay() {
        // Midnight of 1 Dec 2026 in UTC lies 45 s above the Float just below it.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val x = DateFormatUtils.convertDateToTimeStamp("01 Dec 2026")
        assertEquals("01 Dec", DateFormatUtils.convertTimeStampToDate(x.toLong()))
    }
}

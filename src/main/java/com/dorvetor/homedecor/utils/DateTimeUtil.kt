package com.dorvetor.homedecor.utils

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * Reference point of the stored intervals: 1960-01-01T00:00 local time.
 */
private val START_1960: LocalDateTime = LocalDateTime.of(1960, 1, 1, 0, 0)

/**
 * Whole seconds from 1960-01-01T00:00 to this local date-time (negative before it).
 */
fun LocalDateTime.dateTimeToIntervalSince1960(): Long =
    ChronoUnit.SECONDS.between(START_1960, this)

/**
 * The inverse of [dateTimeToIntervalSince1960]: this many seconds after 1960-01-01T00:00.
 */
fun Long.intervalToLocalDateTime(): LocalDateTime = START_1960.plusSeconds(this)

/**
 * The calendar's instant as a local date-time in the calendar's own time zone.
 */
fun Calendar.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), timeZone.toZoneId())

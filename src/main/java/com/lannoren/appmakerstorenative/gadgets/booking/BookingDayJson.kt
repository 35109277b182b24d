/*
 * Booking day as nullable year, month and day integer fields.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

class BookingDayJson {
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
}

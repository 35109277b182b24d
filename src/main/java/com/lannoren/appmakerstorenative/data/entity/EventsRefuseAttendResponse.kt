/*
 * Reply to refusing attendance, holding only a status string.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsRefuseAttendResponse {
    var status: String? = null
}

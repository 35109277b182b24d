/*
 * Guest status entry of id and status; the ArrayList subclass types arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsCheckGuestStatusResponse {
    var id: Long? = null
    var status: String? = null

    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}

/*
 * Wraps one calendar entry under the JSON key calendar_data; start_at and end_at map to camelCase
 * fields, and CalendarDataList types arrays for Gson.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class CalendarDataModel {
    @SerializedName("calendar_data")
    var calendarData: CalendarData? = null

    class CalendarData {
        var id: String? = null
        var title: String? = null
        @SerializedName("start_at")
        var startAt: String? = null
        @SerializedName("end_at")
        var endAt: String? = null
    }

    class CalendarDataList : ArrayList<CalendarData>()
}

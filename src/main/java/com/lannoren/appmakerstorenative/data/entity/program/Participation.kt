/*
 * Program participation tying an id to program_data_id and step_id; the snake_case keys map to
 * camelCase fields, and ParticipationsList types arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

import com.google.gson.annotations.SerializedName

class Participation {
    var id: Long? = null
    @SerializedName("program_data_id")
    var programDataId: Long? = null
    @SerializedName("step_id")
    var stepId: Long? = null

    class ParticipationsList : ArrayList<Participation>()
}

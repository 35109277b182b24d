/*
 * Form result whose step_id JSON key fills the stepId field.
 */
package com.lannoren.appmakerstorenative.data.entity.program

import com.google.gson.annotations.SerializedName

class FormResult {
    @SerializedName("step_id")
    var stepId: Long? = null
}

/*
 * User record; api_session_token fills apiSessionToken, beside email and name fields.
 */
package com.lannoren.appmakerstorenative.data.user_realm

import com.google.gson.annotations.SerializedName

class RealmUser {
    var email: String? = null
    var name: String? = null
    @SerializedName("api_session_token")
    var apiSessionToken: String? = null
}

/*
 * Cart update body: a session token under api_session_token, plus cart line entries.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class TakeAwayUpdateCartEntity {
    @SerializedName("api_session_token")
    var apiSessionToken: String? = null
    var items: List<TakeAwayAddToCartEntity>? = null
}

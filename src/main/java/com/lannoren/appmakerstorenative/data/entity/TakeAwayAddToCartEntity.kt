/*
 * Cart line body: product_id and api_session_token map to camelCase fields, and Gson writes them
 * in declared order.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class TakeAwayAddToCartEntity {
    @SerializedName("product_id")
    var productId: Long? = null
    var quantity: Int? = null
    @SerializedName("api_session_token")
    var apiSessionToken: String? = null
}

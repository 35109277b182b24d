/*
 * Subscription body whose added_widget_id and product_id keys map to camelCase fields.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.google.gson.annotations.SerializedName

class CreateSubsBody {
    @SerializedName("added_widget_id")
    var addedWidgetId: Long? = null
    @SerializedName("product_id")
    var productId: Long? = null
}

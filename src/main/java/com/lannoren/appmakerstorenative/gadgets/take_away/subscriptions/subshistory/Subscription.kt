/*
 * Subscription record holding an id, a status and the subscribed product.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class Subscription {
    var id: Long? = null
    var status: String? = null
    var product: RealmTakeAwayItem? = null
}

/*
 * Wraps one RealmTakeAwayItem as the product of a subscription.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class ProductSubsDetails {
    var product: RealmTakeAwayItem? = null
}

/*
 * Order with an id and its list of RealmTakeAwayItem.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayOrder {
    var id: Long? = null
    var items: List<RealmTakeAwayItem>? = null
}

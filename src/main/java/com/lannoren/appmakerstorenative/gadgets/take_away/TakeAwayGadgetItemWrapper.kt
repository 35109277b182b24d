/*
 * Wraps a nullable items list of RealmTakeAwayItem values.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayGadgetItemWrapper {
    var items: List<RealmTakeAwayItem>? = null
}

/*
 * Holds a nullable list of RealmTakeAwayItem values under the tabs key.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayTabsGadgetItems {
    var tabs: List<RealmTakeAwayItem>? = null
}

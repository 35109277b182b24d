/*
 * Plain holder of an id and a name, both nullable.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmTakeAwayItem {
    var id: Long? = null
    var name: String? = null
}

/*
 * Plain holder of an id and a title, both nullable.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmInformationItem {
    var id: Long? = null
    var title: String? = null
}

/*
 * Video entry of title and url, plus a wrapper holding an items list.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmAparatItem {
    var title: String? = null
    var url: String? = null

    class RealmAparatItemsWrapper {
        var items: List<RealmAparatItem>? = null
    }
}

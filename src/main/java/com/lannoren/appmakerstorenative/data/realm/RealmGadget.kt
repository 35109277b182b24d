package com.lannoren.appmakerstorenative.data.realm

/**
 * Plain holder of a gadget id and title, both nullable.
 */
class RealmGadget {
    var id: Long? = null
    var title: String? = null
}

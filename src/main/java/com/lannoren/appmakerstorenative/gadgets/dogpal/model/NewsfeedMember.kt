/*
 * Plain holder of a member id and name, both nullable.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedMember {
    var id: Long? = null
    var name: String? = null
}

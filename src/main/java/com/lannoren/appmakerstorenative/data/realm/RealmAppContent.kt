/*
 * App content: a name and its list of RealmGadget entries.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppContent {
    var name: String? = null
    var gadgets: List<RealmGadget>? = null
}

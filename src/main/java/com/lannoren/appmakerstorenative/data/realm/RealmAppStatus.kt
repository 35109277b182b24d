/*
 * Holds a single nullable status string for the app's state.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppStatus {
    var status: String? = null
}

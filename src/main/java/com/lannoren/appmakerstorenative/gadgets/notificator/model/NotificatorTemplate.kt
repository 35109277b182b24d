/*
 * Mutable data holder: id, title and message, each nullable and null until set.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorTemplate {
    var id: Long? = null
    var title: String? = null
    var message: String? = null
}

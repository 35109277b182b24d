/*
 * Holds a single nullable message string for a log entry.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorLog {
    var message: String? = null
}

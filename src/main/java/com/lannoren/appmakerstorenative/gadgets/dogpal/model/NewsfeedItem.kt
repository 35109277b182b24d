/*
 * Newsfeed post with id and text, plus an items wrapper.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedItem {
    var id: Long? = null
    var text: String? = null

    class RealmNewsfeedItemWrapper {
        var items: List<NewsfeedItem>? = null
    }
}

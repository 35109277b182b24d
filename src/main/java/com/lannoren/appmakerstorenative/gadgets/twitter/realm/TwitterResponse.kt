/*
 * One post holding its text, plus an ArrayList subclass.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

class TwitterResponse {
    var text: String? = null

    class TwitterResponseList : ArrayList<TwitterResponse>()
}

/*
 * One search hit holding a title, plus a list type.
 */
package com.lannoren.appmakerstorenative.data.entity

class SearchItem {
    var title: String? = null

    class SearchItemsList : ArrayList<SearchItem>()
}

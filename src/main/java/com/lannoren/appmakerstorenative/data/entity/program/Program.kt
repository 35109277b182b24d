/*
 * Program with id, title and code, plus a list type.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Program {
    var id: Long? = null
    var title: String? = null
    var code: String? = null

    class ProgramsList : ArrayList<Program>()
}

/*
 * Holds one file entry's path, title, duration, modification time, size, type and checked flag; it
 * is Serializable, so instances can go into a Bundle or Intent.
 */
package com.calvetec.saver.controller.deepclean.model

data class DuplicateOb(
    var path: String?,
    var title: String?,
    var duration: String,
    var checkImage: Boolean, var dateModify: Long,
    var dateString: String, var type: Int, var sizeFile: Long
) : java.io.Serializable {
    companion object {
        const val TYPE_ITEM = 1
    }
}

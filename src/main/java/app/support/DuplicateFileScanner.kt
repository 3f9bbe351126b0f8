/*
 * Builds a flat list of files whose content matches another file of the same extension, on primary
 * external storage and on the extra storage roots it finds. run() resets the holder's filesByType
 * map with one empty list per extension key and has holder.scanFiles walk the primary root and
 * then each extra root. It then copies the lists for the requested category into one of the
 * holder's cache maps, or uses filesByType whole for any other category. Within each extension it
 * buckets files by byte length, drops lengths held by one file, and asks holder.isSameContent
 * about each ordered pair in a bucket. Each matched file becomes one DuplicateOb.
 */
package app.support

import android.os.Environment
import com.calvetec.saver.controller.deepclean.model.DuplicateOb
import com.huawei.jncell.jndcgj.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Scans external storage (and removable storage) for files whose content is duplicated,
 * restricted to the file extensions of the given category.
 */
class DuplicateFileScanner(
    private val holder: DuplicateScanFragment,
    private val category: Int
) {

    /**
     * Returns every file that matched at least one other file, across all extension keys of the
     * chosen category, in one list with no marker of which files match which; the list is empty
     * when nothing matches or filesByType is null.
     */
    fun run(): ArrayList<DuplicateOb> {
        val result = arrayListOf<DuplicateOb>()
        val scanType = DuplicateScanFragment.DEFAULT_SCAN_TYPE

        val root = Environment.getExternalStorageDirectory().absolutePath

        // Clearing first drops lists left from an earlier run, so each run starts from the keys
        // registered below; every later step is skipped by the safe calls when filesByType is
        // null.
        holder.filesByType?.clear()

        // Each key is the text read through getResourceString for that resource, so category
        // lookups below only hit when they use the same resources.
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.apk))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.zip))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.vcf))

        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.mp3))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.aac))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.amr))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.m4a))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.ogg))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.wav))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.flac))

        holder.filesByType?.putEmptyList(holder.getResourceString(R.string._3gp))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.mp4))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.mkv))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.webm))

        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.jpg))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.jpeg))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.png))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.bmp))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.gif))

        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.doc))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.docx))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.html))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.pdf))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.txt))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.xml))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.xlsx))

        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.js))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.css))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.dat))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.cache))
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.nomedia))

        // This key and the nomedia key belong to none of the five category branches, so their
        // lists are only examined when category falls to the else branch.
        holder.filesByType?.putEmptyList(holder.getResourceString(R.string.emptyshow))

        // A blank root, a root that is not a directory, or a listFiles call that returns null (an
        // unreadable directory) all give an empty array rather than a failure.
        val files: Array<File> = if (root.isBlank())
            emptyArray()
        else {
            val file: File = File(root)
            if (!file.isDirectory)
                emptyArray()
            else
                file.listFiles() ?: emptyArray()
        }

        // The primary root is scanned before the extra roots, and all scans finish before the
        // category switch reads filesByType.
        holder.scanFiles(files)

        // collect the roots of removable storage volumes
        val allPathStorage: MutableList<String> = ArrayList<String>()
        // getExternalFilesDirs(null) returns this app's files directory on each mounted volume;
        // entries can be null when a volume is unavailable, hence the null check.
        for (file in holder.context?.getExternalFilesDirs(null) ?: emptyArray()) {
            if (file != null) {
                val path = file.path
                // A path such as /storage/1234-ABCD/Android/data/app/files splits into
                // /storage/1234-ABCD and the rest, so index 0 is the volume root; split always
                // yields at least one element, so a path without /Android comes back whole.
                val split = path.split("/Android")
                if (split.toTypedArray().isNotEmpty()) {
                    val stringSdcardPath = split.toTypedArray()[0]
                    // Only removable volumes are kept; the primary volume is already covered by
                    // the root scanned above.
                    if (Environment.isExternalStorageRemovable(file)) {
                        allPathStorage.add(stringSdcardPath)
                    }
                }
            }
        }

        // fall back to the mount table when no removable volume was found
        if (allPathStorage.isEmpty()) {
            // Inside this block result is the mount output text and shadows the list that run()
            // returns.
            var result: String = ""
            var `is`: InputStream? = null
            try {
                val process: Process =
                    ProcessBuilder().command("mount | grep /dev/block/vold").redirectErrorStream(true).start()
                // The process is waited on before its merged stdout and stderr are read in
                // 1024-byte chunks.
                process.waitFor()
                `is` = process.getInputStream()
                val buffer = ByteArray(1024)
                while (`is`.read(buffer) != -1) {
                    result = result + String(buffer)
                }
                `is`.close()
            } catch (ignored: Exception) {
                // Any failure while starting or reading the process leaves the text empty or
                // partial, and the stream is closed if it was opened.
                try {
                    `is`?.close()
                } catch (ignored: IOException) {
                }
            }
            // trim leading and trailing whitespace
            var i = 0
            // The loop moves i past leading characters with code 32 or below and length back past
            // trailing ones; for "  ab \n" it ends with i = 2 and length = 3, and the trimmed
            // range is only used to test that some non-blank text came back.
            var length = result.length - 1
            var startFound = false
            while (i <= length) {
                val isSpace = result.get(if (startFound) length else i).code <= 32
                if (startFound) {
                    if (!isSpace) {
                        break
                    }
                    length--
                } else if (isSpace) {
                    i++
                } else {
                    startFound = true
                }
            }

            if (result.subSequence(i, length + 1).toString().isNotEmpty()) {
                val DIRECTORY_SEPARATOR = "\n"
                // Each output line is split on single spaces and its third token is taken as a
                // storage root to scan.
                val split = result.split(DIRECTORY_SEPARATOR)
                if (split.toTypedArray().isNotEmpty()) {
                    for (lines in split.toTypedArray()) {
                        val arg = " "
                        val parts = lines.split(arg)
                        allPathStorage.add(parts.toTypedArray()[2])
                    }
                }
            }
        }

        // The roots are copied into a separate list before scanning; a root that does not exist on
        // disk is skipped.
        val dList: MutableList<String> = ArrayList()
        for (s in allPathStorage) {
            dList.add(s)
        }
        if (!dList.isEmpty()) {
            for (pD in dList) {
                val sdcardPath = File(pD)
                if (sdcardPath.exists()) {
                    holder.scanFiles(sdcardPath.listFiles())
                }
            }
        }

        // Categories 1 to 5 select images, videos, audio, documents, and archives plus other types
        // respectively, and each branch overwrites those keys in its own cache map on the holder;
        // if filesByType is null the stored values are null and are skipped further on.
        when (category) {
            1 -> {
                holder.sizeCache.apply {
                    put(holder.getResourceString(R.string.jpg), holder.filesByType?.get(holder.getResourceString(R.string.jpg)))
                    put(holder.getResourceString(R.string.jpeg), holder.filesByType?.get(holder.getResourceString(R.string.jpeg)))
                    put(holder.getResourceString(R.string.png), holder.filesByType?.get(holder.getResourceString(R.string.png)))
                    put(holder.getResourceString(R.string.bmp), holder.filesByType?.get(holder.getResourceString(R.string.bmp)))
                    put(holder.getResourceString(R.string.gif), holder.filesByType?.get(holder.getResourceString(R.string.gif)))

                }
            }
            2 -> {
                holder.groupCache.apply {
                    put(holder.getResourceString(R.string._3gp), holder.filesByType?.get(holder.getResourceString(R.string._3gp)))
                    put(holder.getResourceString(R.string.mp4), holder.filesByType?.get(holder.getResourceString(R.string.mp4)))
                    put(holder.getResourceString(R.string.mkv), holder.filesByType?.get(holder.getResourceString(R.string.mkv)))
                    put(holder.getResourceString(R.string.webm), holder.filesByType?.get(holder.getResourceString(R.string.webm)))
                }
            }
            3 -> {
                holder.hashCache.apply {
                    put(holder.getResourceString(R.string.mp3), holder.filesByType?.get(holder.getResourceString(R.string.mp3)))
                    put(holder.getResourceString(R.string.aac), holder.filesByType?.get(holder.getResourceString(R.string.aac)))
                    put(holder.getResourceString(R.string.amr), holder.filesByType?.get(holder.getResourceString(R.string.amr)))
                    put(holder.getResourceString(R.string.m4a), holder.filesByType?.get(holder.getResourceString(R.string.m4a)))
                    put(holder.getResourceString(R.string.ogg), holder.filesByType?.get(holder.getResourceString(R.string.ogg)))
                    put(holder.getResourceString(R.string.wav), holder.filesByType?.get(holder.getResourceString(R.string.wav)))
                    put(holder.getResourceString(R.string.flac), holder.filesByType?.get(holder.getResourceString(R.string.flac)))
                }
            }
            4 -> {
                holder.pathCache.apply {
                    put(holder.getResourceString(R.string.doc), holder.filesByType?.get(holder.getResourceString(R.string.doc)))
                    put(holder.getResourceString(R.string.docx), holder.filesByType?.get(holder.getResourceString(R.string.docx)))
                    put(holder.getResourceString(R.string.html), holder.filesByType?.get(holder.getResourceString(R.string.html)))
                    put(holder.getResourceString(R.string.pdf), holder.filesByType?.get(holder.getResourceString(R.string.pdf)))
                    put(holder.getResourceString(R.string.txt), holder.filesByType?.get(holder.getResourceString(R.string.txt)))
                    put(holder.getResourceString(R.string.xml), holder.filesByType?.get(holder.getResourceString(R.string.xml)))
                    put(holder.getResourceString(R.string.xlsx), holder.filesByType?.get(holder.getResourceString(R.string.xlsx)))
                }
            }
            5 -> {
                holder.resultCache.apply {
                    put(holder.getResourceString(R.string.zip), holder.filesByType?.get(holder.getResourceString(R.string.zip)))
                    put(holder.getResourceString(R.string.apk), holder.filesByType?.get(holder.getResourceString(R.string.apk)))
                    put(holder.getResourceString(R.string.vcf), holder.filesByType?.get(holder.getResourceString(R.string.vcf)))
                    put(holder.getResourceString(R.string.js), holder.filesByType?.get(holder.getResourceString(R.string.js)))
                    put(holder.getResourceString(R.string.css), holder.filesByType?.get(holder.getResourceString(R.string.css)))
                    put(holder.getResourceString(R.string.dat), holder.filesByType?.get(holder.getResourceString(R.string.dat)))
                    put(holder.getResourceString(R.string.cache), holder.filesByType?.get(holder.getResourceString(R.string.cache)))
                }
            }
            else -> {
                // Any category outside 1 to 5 examines every registered key, including those
                // outside the five groups.
                holder.filesByType
            }
        }?.also{ orgin ->
            val orginKeys: MutableList<String> = mutableListOf()
            // The keys are copied so the loop walks a fixed list by index.
            orginKeys.addAll(orgin.keys)

            for (idx in orginKeys.indices) {
                val TypeFiles: ArrayList<File>? = orgin[orginKeys[idx]]

                // Created fresh per extension, so files with different keys are never compared
                // with each other.
                val Duplicate_Caches: MutableMap<Long, ArrayList<File>> = HashMap()

                if (TypeFiles != null) {

                    // group files by size; only files of equal size can be duplicates
                    val Temp_Duplicate_Caches: MutableMap<Long, ArrayList<File>> = HashMap()

                    for (duplicateFile in TypeFiles) {
                        // Files are bucketed by File.length(); for lengths 100, 100 and 250 the
                        // map becomes {100: [a, b], 250: [c]}.
                        if (Temp_Duplicate_Caches.containsKey(duplicateFile.length())) {
                            val list = Temp_Duplicate_Caches[duplicateFile.length()]
                            list?.add(duplicateFile)
                        } else {
                            val filelist: ArrayList<File> = ArrayList()
                            filelist.add(duplicateFile)
                            Temp_Duplicate_Caches[duplicateFile.length()] = filelist
                        }
                    }

                    // Removal works over a copy of the key set, because removing entries while
                    // iterating the map's live key view would throw
                    // ConcurrentModificationException.
                    val SizeKeys: MutableList<Long> = mutableListOf()
                    SizeKeys.addAll(Temp_Duplicate_Caches.keys)
                    for (idx_0 in SizeKeys.indices) {
                        try {
                            // A length held by one file cannot have a duplicate, so in the example
                            // above 250 is dropped and only the 100 bucket goes on to content
                            // checks.
                            if (Temp_Duplicate_Caches[SizeKeys[idx_0]]?.size == 1) {
                                Temp_Duplicate_Caches.remove(SizeKeys[idx_0])
                            }
                        } catch (e: Exception) {

                        }
                    }

                    SizeKeys.clear()
                    SizeKeys.addAll(Temp_Duplicate_Caches.keys)
                    for (idx_1 in SizeKeys.indices) {
                        // The key list is rebuilt after the removals, so only buckets with two or
                        // more files are compared; a bucket of n files costs n*(n-1) content
                        // checks.
                        val DuplicateFiles = Temp_Duplicate_Caches[SizeKeys[idx_1]]
                        val size = DuplicateFiles?.size ?: 0

                        // compare every pair of same-sized files by content
                        for (i in 0 until size) {
                            for (j in 0 until size) {

                                // A file is never compared with itself.
                                if(i != j) {

                                    if(i < size && j < size) {
                                        val checkfile_i: File?
                                        val checkfile_j: File?
                                        try {
                                            checkfile_i = DuplicateFiles?.get(i)
                                            checkfile_j = DuplicateFiles?.get(j)
                                        } catch (e: Exception) {
                                            // A failed lookup skips just this pair and the scan
                                            // goes on.
                                            continue
                                        }

                                        val check: Boolean
                                        val mList: ArrayList<File>?
                                        try {
                                            // Because both orders of a pair are tried, a match
                                            // adds file i now and file j when the roles swap; for
                                            // A, B, C of equal length with only A and B alike, the
                                            // list becomes [A, B] and C is never added.
                                            check = holder.isSameContent(checkfile_i,checkfile_j)
                                            if(check) {
                                                val mFile: File? = DuplicateFiles?.get(i)

                                                // The list is keyed by length only, so two unrelated
                                                // matching pairs of the same length share one list,
                                                // and contains stops a file that matches several
                                                // others from appearing twice.
                                                if(Duplicate_Caches.containsKey(mFile?.length()?:0L)) {
                                                    mList = Duplicate_Caches[mFile?.length()?:0L]
                                                    if(mList != null) {
                                                        if(!mList.contains(mFile) && mFile != null) {
                                                            mList.add(mFile)
                                                        }
                                                    }
                                                }else{
                                                    val filelist: ArrayList<File> = ArrayList()
                                                    if (mFile != null) {
                                                        filelist.add(mFile)
                                                    }
                                                    Duplicate_Caches[mFile?.length()?:0L] = filelist
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // If isSameContent throws, that pair counts as no
                                            // match.
                                            continue
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // Each length list is turned into DuplicateOb entries in the order the files
                    // were first matched.
                    if(Duplicate_Caches.size > 0) {
                        val mutableKeys = mutableListOf<Long>()
                        mutableKeys.addAll(Duplicate_Caches.keys)
                        for (key in mutableKeys) {
                            val DuplicateFilesList: List<File>? = Duplicate_Caches[key]

                            val findeachObj = arrayListOf<DuplicateOb>()

                            if (DuplicateFilesList != null) {
                                if(DuplicateFilesList.isNotEmpty()) {

                                    // The values are File.path, the full path including the file
                                    // name.
                                    val parent_pathlist = Array(DuplicateFilesList.size) { i ->
                                        DuplicateFilesList[i].path
                                    }
                                    val namelist = Array(DuplicateFilesList.size) { i ->
                                        DuplicateFilesList[i].name
                                    }

                                    val tlist = Array(DuplicateFilesList.size) { i ->
                                        DuplicateFilesList[i].lastModified()
                                    }

                                    val fkeys = Array(DuplicateFilesList.size) { i ->
                                        DuplicateFilesList[i].lastModified()
                                    }

                                    // Each last-modified time is formatted as two-digit day,
                                    // two-digit month and four-digit year in the default time
                                    // zone; if formatting fails the text "null" is stored instead.
                                    val okeys = Array(fkeys.size) { i ->
                                        var obj:String = ""
                                        try {
                                            val date = Date(fkeys[i])
                                            val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                                            obj = formatter.format(date)
                                        }catch (e: Exception){
                                            e.printStackTrace()
                                            obj = "null"
                                        }

                                        obj
                                    }

                                    // size in KB, which the lists show in Mb once it reaches 1024 KB
                                    val sizelist = Array(DuplicateFilesList.size) { i ->
                                        var objk = AppUtils2.DEFAULT.getTotalSize(DuplicateFilesList[i])/1024
                                        // This is integer division: 3,145,728 bytes gives 3072,
                                        // while 512,000 bytes gives 500. Fractions are dropped, so
                                        // 1,500 bytes gives 1.
                                        objk
                                    }

                                    // All parallel arrays share the list's size and index, so
                                    // entry i always describes the same file; duration, checkImage
                                    // and type are fixed values for every entry.
                                    val construct = Array(sizelist.size) { i ->
                                        DuplicateOb(
                                            path = parent_pathlist[i],
                                            title = namelist[i],
                                            duration = "0",
                                            checkImage = false,
                                            dateModify = tlist[i],
                                            dateString = okeys[i],
                                            type = 1,
                                            sizeFile = sizelist[i]
                                        )
                                    }

                                    findeachObj.addAll(construct)

                                }
                            }
                            // Entries from every length and extension are appended to the same
                            // flat result.
                            result.addAll(findeachObj)
                        }
                    }

                }
            }
        }
        // Nothing here sorts the list, so entries come in map iteration order and carry no
        // grouping of which files matched each other.
        return result
    }

}

/** Registers the extension key with a new empty list. */
private fun HashMap<String, ArrayList<File>>.putEmptyList(key: String) = MapUtils.putEmptyList(this, key)

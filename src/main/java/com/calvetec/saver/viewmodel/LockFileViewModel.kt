package com.calvetec.saver.viewmodel

import android.content.Context
import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.AppInstanceHolder
import app.support.AppListLoader
import app.support.AppUtils3
import app.support.ConfigLambda
import app.support.FileListCollector
import app.support.FileListSuspendLambda
import app.support.FileMover
import app.support.FileSizeFormatter
import app.support.FolderSizeScanner
import app.support.LiveDataLoadCoroutine
import app.support.LoadAppsCoroutine
import app.support.LoadLockFilesCoroutine
import app.support.LoadLockFilesCoroutine2
import app.support.LockFileLoadCoroutine
import app.support.LockFileLoadTask
import app.support.MediaItem
import app.support.PasteCallback
import app.support.UnaryFunction
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.base.HomeSubListDto
import com.tencent.shadow.core.runtime.ShadowActivity
import com.tencent.shadow.core.runtime.UriConverter
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * All loaders run in uiScope on the main dispatcher. Because of the SupervisorJob, a failure in
 * one launched loader does not cancel the others.
 */
class LockFileViewModel : ViewModel() {
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // Chi tiet: Yeu cau MediaScanner quet lai cac duong dan, goi lai khi khong nhan duoc uri
    // Tham so: context - Android context
    // Tham so: attemptsLeft - remaining retry attempts
    // Tham so: paths - file paths to rescan
    // Tra ve: Unit sau khi enqueue quet media
    private fun reloadMediaStore(context: Context, attemptsLeft: Int, paths: Array<String>) {
        var remaining = attemptsLeft  // Detail: Mutable retry counter captured by the scanner callback
        MediaScannerConnection.scanFile(context, paths, arrayOf("*/*")) { _, uri ->
            if (uri == null && remaining > 0) {  // Condition: Retry when the scan produced no uri
                reloadMediaStore(context, remaining - 1, paths)  // Detail: Retry with one fewer attempt
                remaining--  // Detail: Decrement retry counter
            }
        }  // Detail: Invoke scanner
    }




    // Chi tiet: Creates a FolderSizeScanner instance for target/source folder comparison
    // Tham so: toRestorePath - restore target
    // Tham so: parentPath - external parent
    // Tra ve: FolderSizeScanner instance
    suspend fun checkExitFile(toRestorePath: String, parentPath: String): FolderSizeScanner = supervisorScope {
        // The constructor takes the parent path first and the restore path second, the reverse of
        // this method's parameters.
        FolderSizeScanner(parentPath, toRestorePath)  // Detail: Construct comparison scanner
    }




    // Chi tiet: Converts base file metadata into HomeSubListDto with display name, type, size, and last modified values
    // Tham so: context - Android context
    // Tham so: baseFile - intermediate file DTO
    // Tham so: isHidden - include hidden files flag
    // Tra ve: HomeSubListDto or null when input context is null
    fun createFileDto(
        context: Context?, baseFile: HomeSubListDto, isHidden: Boolean
    ): HomeSubListDto? {

        // A null context yields null. The recycle-bin listers drop such entries through ?.let, so
        // a null context there gives an empty list.
        if (context == null) {  // Condition: Cannot compute model without context
            return null
        }
        var fileKichThuoc = ""  // Detail: Default human-readable size
        var size2 = 0L  // Detail: Default numeric size
        var count = 0  // Detail: Folder child count default

        if (baseFile.isDirectory) {  // Condition: Compute folder-specific metadata for directories
            try {
                val folder = File(baseFile.path)  // Detail: Open folder
                val listData = folder.listFiles()  // Detail: Read children list
                // A hidden folder's children are counted only when isHidden is true; otherwise
                // count stays 0. Only direct children are counted, not nested ones.
                val isNotHideFolder = !folder.isHidden || isHidden  // Condition: Decide whether to include hidden folder contents

                if (listData != null && isNotHideFolder) {  // Condition: Only enumerate contents when permitted
                    if (!isHidden) {  // Condition: Count only visible children when hidden content is hidden
                        // Example: 5 children, 2 of them hidden, give count 3 and the label "3
                        // files".
                        count = listData.filter { !it.isHidden }.size  // Detail: Filter hidden children
                    } else {
                        count = listData.size  // Detail: Count all children
                    }
                }
            } catch (e: Exception) {
                val crashStr = e.stackTraceToString()  // Detail: Convert exception to string
                AppUtils3.logError(crashStr)  // Detail: Log error
            }
            // Directories always report longSize 0 and an empty size label. The child count is the
            // only size-like value they carry.
            size2 = 0L  // Detail: Folder size not computed here
            fileKichThuoc = ""  // Detail: Keep empty for folders
        } else {
            size2 = baseFile.longSize  // Detail: Read file byte size
            // -1 marks an unknown size and is stored as 0.
            if (size2 != -1L) {  // Condition: Only format when size is known
                try {
                    val formatter = FileSizeFormatter.instance
                    // If formatting throws NumberFormatException, the label stays empty while
                    // longSize keeps the byte count.
                    fileKichThuoc = formatter.formatSize(formatter.formatLong(size2))  // Detail: Convert bytes to human-readable
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()  // Detail: Print stack trace
                }
            } else {
                size2 = 0L  // Detail: Unknown size falls back to default
                fileKichThuoc = ""
            }
        }
        val fileMineType = AppInstanceHolder.instance.fileTypeHelper().getFileType(baseFile.path, baseFile.isDirectory)  // Detail: Determine file type
        val parentPath = File(baseFile.path).parent ?: ""  // Detail: Compute parent path

        val childCount = "$count files"  // Detail: Compose child count label

        return HomeSubListDto(
            path = baseFile.path,  // Detail: Copy file path
            name = baseFile.getFileName(),  // Detail: Copy display name
            fileType = fileMineType,  // Detail: Attach resolved type
            dataString = childCount,  // Detail: Attach child count label
            sizeString = fileKichThuoc,  // Detail: Attach human-readable size
            longSize = size2,  // Detail: Attach numeric size
            isDirectory = baseFile.isDirectory,  // Detail: Copy directory flag
            date = baseFile.date,  // Detail: Copy timestamp
            permissions = baseFile.permissions,  // Detail: Copy permissions string
            symlink = baseFile.symlink,  // Detail: Copy symlink info
            dateModification = try {
                // Locale.US keeps the digits ASCII whatever the device language. The time zone is
                // the device default, so the same timestamp can show a different day on another
                // device.
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                val timeStamp = baseFile.date
                simpleDateFormat.format(Date(timeStamp))  // Detail: Format timestamp as dd/MM/yyyy
            } catch (e: Exception) {
                AppUtils3.logDebug(e.stackTraceToString())  // Detail: Log error
                ""
            },  // Detail: Set to empty string on failure
            childSize = count,  // Detail: Attach numeric child count
            parentPath = parentPath,  // Detail: Set parent path
            isHidden = baseFile.isHidden  // Detail: Copy hidden flag
        )
    }


    // Chi tiet: Builds base HomeSubListDto for a file with optional hidden-file inclusion
    // Tong quan: Creates low-level DTO used as input for detailed model creation
    // Tham so: x - source File
    // Tham so: isHidden - include hidden files flag
    // Tra ve: base HomeSubListDto or null when hidden files should be skipped
    fun generateBaseFile(x: File, isHidden: Boolean): HomeSubListDto? {

        // Directories get size 0. For files, File.length() also returns 0 when the file is missing
        // or cannot be read.
        val size = if (x.isDirectory) 0L else {x.length()}  // Detail: Read file size when not a folder
        val dto = HomeSubListDto(
            path = x.path,  // Detail: Set file path
            name = x.name,  // Detail: Set file name
            date = x.lastModified(),  // Detail: Set last modified timestamp
            isDirectory = x.isDirectory,  // Detail: Set directory flag
            longSize = size,  // Detail: Set file size
            isHidden = x.isHidden,  // Detail: Set hidden flag
            permissions = parseFilePermission(x)
        )
        val fileMineType = AppInstanceHolder.instance.fileTypeHelper().getFileType(dto.path, dto.isDirectory)  // Detail: Resolve file type
        dto.name = x.name  // Detail: Use file name as display
        dto.fileType = fileMineType  // Detail: Set resolved type
        if (isHidden) {  // Condition: Hidden files are included
            return dto  // Detail: Return dto
        }
        // Returns null only when hidden entries are excluded and x itself is hidden. Children are
        // not checked here.
        return if (x.isHidden) {  // Condition: Skip hidden files when isHidden is false
            null  // Detail: Skip hidden file
        } else {
            dto  // Detail: Return DTO
        }
    }





    /**
     * Builds the string in fixed r, w, x order from what this process may do with f. For example,
     * readable and executable but not writable gives "rx".
     */
    fun parseFilePermission(f: File): String {
        var permission = ""
        if (f.canRead()) {  // Detail: Check read permission
            permission = "r"  // Detail: Append 'r'
        }
        if (f.canWrite()) {  // Detail: Check write permission
            permission = permission + "w"  // Detail: Append 'w'
        }
        if (f.canExecute()) {  // Detail: Check execute permission
            permission = permission + "x"  // Detail: Append 'x'
        }
        return permission  // Detail: Return composed permission string
    }

    suspend fun pasteTaskTrash(action: UnaryFunction? = null, listLocation: ArrayList<String>, listFile: ArrayList<ArrayList<HomeSubListDto>>, path: String = "") {
        // Clean up the lists: remove any null/empty entries, but keep them in sync

        var i = 0
        // Precondition: listLocation has at least as many entries as listFile. If an empty group
        // sits at an index past the end of listLocation, removeAt throws
        // IndexOutOfBoundsException.
        while (i < listFile.size) {
            // If a sub-list is null or empty, remove it and the corresponding location,
            // then don't increment 'i' (because the next element shifted into the current index)
            if (listFile.getOrNull(i) == null || listFile[i].size == 0) {
                listFile.removeAt(i)      // Remove the file list
                listLocation.removeAt(i)  // Remove the location at the same index
            } else {
                // Only move to the next index if we did NOT remove the current one
                i++
            }
        }

        // If after cleaning, there is nothing left to process...
        if (listFile.size == 0) {
            // Call the 'action' callback with 'true'
            action?.invoke(true)
            // No FileMover is created on this path, so the callback is the only signal the caller
            // gets.
            return
        }

        // Use a FileMover helper to perform the actual move operations:
        // - listFile: nested lists of files per group/source
        FileMover(listFile, MyBatteryApp.crashReporter.getAppContext())
            // Call moveFiles(...) with:
            //  - listLocation: where to move
            //  - path: additional path info
            //  - PasteCallback(action, 1): a callback wrapper that will receive the result
            .moveFiles(
                listLocation,
                path
            ) { action?.invoke(it) }
    }


    fun isImageFile(path: String?): Boolean {
        // The type is guessed from the file name's extension only, not its content. A null path or
        // unknown extension yields null and so false; a type such as "image/jpeg" matches.
        val mimeType: String? = URLConnection.guessContentTypeFromName(path)
        return mimeType?.contains("image") == true
    }

    fun isVideoFile(path: String?): Boolean {
        val mimeType: String? = URLConnection.guessContentTypeFromName(path)
        return mimeType?.contains("video") == true
    }

    fun getAllRecycleBinImage(
        context: Context?,
        sourceUri: File?,
        isUseClRecycleBinFolder: Boolean = true,
        isHidden: Boolean,
        isAVif: Boolean = false,
    ): ArrayList<HomeSubListDto> {
        // Use external app-specific folder if flag is true, otherwise use the folder passed as parameter
        val folderPath = if (isUseClRecycleBinFolder)
            // walkTopDown also yields the root folder itself, so it goes through the filter like
            // any other entry.
            context?.getExternalFilesDir(".clRecycleBinFolder") // Folder .clRecycleBinFolder inside app-specific external storage
        else
            sourceUri // Folder passed by the caller

        // List to collect recycle bin images
        val listRecycleBinImage = ArrayList<HomeSubListDto>()

        // Process only if folderPath is not null
        folderPath?.let { folder ->
            // Walk the folder tree, filter the entries, then map each to a HomeSubListDto
            folder.walkTopDown()
                .filter { ConfigLambda.DIRECTORY_FILTER.acceptsFile(it) }
                .map {
                    generateBaseFile(
                        it,
                        true                      // Detail: Include hidden files
                    )}

                    .filterNotNull()
                    .forEach { createdFile ->
                        val isImageFiles = isImageFile(createdFile.path)
                        if (isImageFiles) {
                            // Here isHidden only affects the child count of directories. Hidden
                            // files themselves were already kept by generateBaseFile(it, true).
                            createFileDto(context, createdFile, isHidden)
                                ?.let { dto ->
                                    listRecycleBinImage.add(dto)
                                }
                        }
                    }
        }

        return listRecycleBinImage
    }


    fun getAllRecycleBinVideo(
        context: Context?,
        sourceUri: File?,
        isUseClRecycleBinFolder: Boolean = true,
        isHidden: Boolean,
        isAVif: Boolean = false,
    ): ArrayList<HomeSubListDto> {
        // Use external app-specific folder if flag is true, otherwise use the folder passed as parameter
        val folderPath = if (isUseClRecycleBinFolder)
            context?.getExternalFilesDir(".clRecycleBinFolder") // Folder .clRecycleBinFolder inside app-specific external storage
        else
            sourceUri // Folder passed by the caller

        // List to collect recycle bin videos
        val listRecycleBinVideo = ArrayList<HomeSubListDto>()

        // Process only if folderPath is not null
        folderPath?.let { folder ->
            // Walk the folder tree, filter the entries, then map each to a HomeSubListDto
            folder.walkTopDown()
                .filter { ConfigLambda.DIRECTORY_FILTER_ALT.acceptsFile(it) }
                .map {
                    generateBaseFile(
                        it,
                        true                      // Detail: Include hidden files
                    )}

                    .filterNotNull()
                    .forEach { createdFile ->
                        val isVideoFiles = isVideoFile(createdFile.path)
                        if (isVideoFiles) {
                            // Same rule as the image variant: isHidden only changes directory
                            // child counts.
                            createFileDto(context, createdFile, isHidden)
                                ?.let { dto ->
                                    listRecycleBinVideo.add(dto)
                                }
                        }
                    }
        }

        return listRecycleBinVideo
    }


    // Chi tiet: Returns the list of files found in the recycle bin folder (or the given folder)
    // Tham so: context - Android context
    // Tham so: sourceUri - folder used when the app-specific folder is not used
    // Tham so: isUseClRecycleBinFolderDefault - flag to use app-specific folder
    // Tham so: isHidden - include hidden files flag
    // Tham so: isAVifDefault - additional flag
    // Tra ve: ArrayList of HomeSubListDto
    fun getAllRecycleBinFile(
        context: Context?,
        sourceUri :File?,
        isUseClRecycleBinFolderDefault: Boolean = true,
        isHidden: Boolean,
        isAVifDefault: Boolean = false,
    ): ArrayList<HomeSubListDto> {
        // Use external app-specific folder if flag is true, otherwise use the folder passed as parameter
        val folderPath = if (isUseClRecycleBinFolderDefault) {
            context?.getExternalFilesDir(".clRecycleBinFolder") // Folder .clRecycleBinFolder inside app-specific external storage
        } else {
            sourceUri // Folder passed by the caller
        }

        // List to collect recycle bin files
        val listRecycleBinFile = ArrayList<HomeSubListDto>()

        // Process only if folderPath is not null
        folderPath?.let { folder ->
            // Walk the folder tree, filter the entries, then map each to a HomeSubListDto
            folder.walkTopDown()
                .filter { ConfigLambda.DIRECTORY_FILTER_THIRD.acceptsFile(it) }
                .map {
                    // Unlike the image and video variants, there is no type check. Every entry
                    // that passes recycleBinFileFilter is listed.
                    generateBaseFile(
                        it,
                        true                      // Detail: Include hidden files
                    )}

                .filterNotNull()
                .forEach { createdFile ->
                    createFileDto(context, createdFile, isHidden)
                        ?.let { dto ->
                            listRecycleBinFile.add(dto)
                        }
                }
        }

        return listRecycleBinFile
    }


    // Tra ve: LiveData wrapping ArrayList of HomeSubListDto
    fun getAllPrivateFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        // Returns at once and the loader posts the value later, so callers must observe this exact
        // instance. Each call starts a new load with a new LiveData, and the same holds for every
        // loader below.
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            LockFileLoadTask(liveData, this@LockFileViewModel, context).load()  // Detail: Run loader task
        }
        return liveData  // Detail: Return LiveData
    }

    // Chi tiet: Returns a LiveData list of private images by launching coroutine /** Load file private type image*/
    fun getAllPrivateImageFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            LockFileLoadCoroutine(liveData, this@LockFileViewModel, context).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }
    fun getAllPrivateVideoFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            LoadLockFilesCoroutine(liveData, this@LockFileViewModel, context).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }

    fun loadListImageDevice(context: Context?): LiveData<ArrayList<MediaItem>> {
        val liveData = MutableLiveData<ArrayList<MediaItem>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            AppListLoader(liveData, context).run()  // Detail: Run loader task
        }
        return liveData  // Detail: Return LiveData
    }

    fun loadListImageDeviceWithBucket(context: Context?,bucketName:String): LiveData<ArrayList<MediaItem>> {
        val liveData = MutableLiveData<ArrayList<MediaItem>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            LiveDataLoadCoroutine(liveData, context,bucketName).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }

    fun loadListImageDeviceWithModel(context: Context?): LiveData<ArrayList<MediaItem>> {
        val liveData = MutableLiveData<ArrayList<MediaItem>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            FileListCollector(liveData, context).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }

    fun loadListVideoDevice(context: Context?): LiveData<ArrayList<MediaItem>> {
        val liveData = MutableLiveData<ArrayList<MediaItem>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            FileListSuspendLambda(liveData, context).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }

    fun loadListVideoDeviceSub(context: Context?,bucketName:String): LiveData<ArrayList<MediaItem>> {
        val liveData = MutableLiveData<ArrayList<MediaItem>>()  // Detail: Create mutable LiveData
        uiScope.launch(Dispatchers.Main) {
            LoadAppsCoroutine(liveData, context,bucketName).run()  // Detail: Run loader coroutine
        }
        return liveData  // Detail: Return LiveData
    }

    /**
     * This reverses the layout built by moveFileToRecycleBin, which is <trash>/<millis>/<original
     * parent>/CL_RECYCLE_BIN_TAG/<name>. It returns the name and the original full path, dropping
     * the first segment after the trash folder and the tag. If the external files dir is
     * unavailable, the name and path come back unchanged.
     */
    fun getPathOfRecycleBin(context :Context,name:String,path:String): Pair<String, String> {
        var fileNameFine = name
        var pathFine = path

        val clTagFolder = "CL_RECYCLE_BIN_TAG"

        // Get the absolute path of the external app-specific recycle bin folder.
        // Without it, the name and path are returned unchanged.
        val folderRecyclePath = context.getExternalFilesDir(".clRecycleBinFolder")?.absolutePath
            ?: return Pair(name, path)

        // If the provided 'path' contains the recycle bin folder path,
        // remove the recycle bin portion (folderRecyclePath) from 'path'
        path.indexOf(folderRecyclePath).takeIf {
            // Only the first occurrence of the trash folder path is removed. A path outside it is
            // split as it stands.
            it >= 0 // it = found index; proceed only if found
        }?.let { startIndex ->
            // end index = start index + length of folderRecyclePath string
            val endIndex = startIndex + folderRecyclePath.length

            // Remove the folderRecyclePath segment from path
            pathFine = path.removeRange(
                startIndex = startIndex,
                endIndex = endIndex
            )
        }

        // Worked example: once the trash folder is stripped,
        // "/<millis>//storage/emulated/0/DCIM/CL_RECYCLE_BIN_TAG/a.jpg" splits into [<millis>,
        // storage, emulated, 0, DCIM, CL_RECYCLE_BIN_TAG, a.jpg] because blank segments are
        // dropped. The tag is at index 5, so the name becomes "a.jpg" and the path becomes
        // "/storage/emulated/0/DCIM/a.jpg". Dropping blanks is what collapses the "//" that comes
        // from joining an absolute parent.
        val parts = pathFine.split("/").filter { it.isNotBlank() }

        // Find the index of the special tag 'CL_RECYCLE_BIN_TAG' inside the parts list.
        parts.indexOf(clTagFolder).takeIf { it > 0 && parts.size > 3 }?.let {
            // Detail: Extract file name from the last item of the parts list
            fileNameFine= parts[parts.size-1]

            // Detail: Build a new path from all parts except the first one and the tag itself
            pathFine = parts.filterIndexed { index, part ->
                index != 0 && index != it && part.isNotBlank()

            }.joinToString("") { part ->
                // Detail: Prefix every part with "/"
                "/$part"
            }
        } ?: run{
            // Detail: If recycle bin tag not found or conditions not met, keep the name and return an empty path
            pathFine = ""
        }

        // The tag must come after the first segment (index > 0) and there must be more than 3
        // segments. Otherwise the name is kept and the path is "". Only the first occurrence of
        // the tag is used.
        return Pair(fileNameFine,pathFine)
    }


    /**
     * Returns true when file already exists as a directory or mkdirs created it. An existing plain
     * file gives false and is left in place.
     */
    fun mkdir(file: File?, context: Context): Boolean {
        if (file == null) {
            return false  // Detail: No file given
        }
        if (file.exists()) {
            return file.isDirectory  // Detail: Existing entry counts only if it is a directory
        }
        if (file.mkdirs()) {
            return true  // Detail: Directories created
        }
        return false  // Detail: Creation failed
    }

    fun moveFileToPrivateFolder(
        activity: ShadowActivity?,
        fileList: ArrayList<HomeSubListDto>
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()  // Detail: Create MutableLiveData for async result
        uiScope.launch(Dispatchers.Main) {
            LoadLockFilesCoroutine2(this@LockFileViewModel, activity, fileList, liveData)
        }
        return liveData  // Detail: Return LiveData for caller to observe
    }

    // Di chuyển file vào thùng rác của ứng dụng (application-private recycle bin)
    suspend fun moveFileToRecycleBin(
        activity: ShadowActivity?,
        listFile: ArrayList<HomeSubListDto>,
        action: UnaryFunction
    ) {
        // getExternalFilesDir returns null when app-specific external storage is unavailable. That
        // case is reported as failure before any folder is created.
        val clRecycleBinFolderPath =
            activity?.getExternalFilesDir(".clRecycleBinFolder")?.absolutePath
        // Nếu activity hoặc đường dẫn thùng rác không tồn tại thì gọi callback với false và return
        if (activity == null || clRecycleBinFolderPath == null) {
            action.invoke(false) // call action to notify failure
            return
        }

        // Each call puts its batch under a folder named by the current time in milliseconds.
        // Same-named files trashed by separate calls then land in separate folders, and this
        // segment is index 0 when the path is parsed back.
        val clRecycleBinTimeFolder = System.currentTimeMillis().toString()

        mkdir(
            File(
                UriConverter.build(
                    UriConverter.parse("$clRecycleBinFolderPath/$clRecycleBinTimeFolder").buildUpon()
                ).toString()
            ), activity
        )

        val folderPathTrashFileCurrent = "$clRecycleBinFolderPath/$clRecycleBinTimeFolder"

        // Nếu đường dẫn thư mục rỗng thì return false
        if (folderPathTrashFileCurrent.isBlank()) {
            action.invoke(false)
            return
        }

        // The target for each file is <trash>/<millis>/<parent>/CL_RECYCLE_BIN_TAG/. Because
        // parent is absolute, the string contains "//", and getPathOfRecycleBin tolerates that by
        // dropping blank segments.
        val listSourceCurrent = ArrayList<HomeSubListDto>().apply { addAll(listFile) }
        // Danh sách các thư mục đích (target locations) cho từng file
        val listTargetLocation = ArrayList<String>()
        // Danh sách chứa các mảng file, theo index tương ứng với target location
        val listDataFile = ArrayList<ArrayList<HomeSubListDto>>()

        // Duyệt từng file trong danh sách nguồn
        listSourceCurrent.forEach { fileSelect ->
            // Lấy thư mục cha của file
            val parentFileSelect = File(fileSelect.path).parent

            // Tạo thư mục đích con: <trashFolder>/<time>/<parent>/CL_RECYCLE_BIN_TAG/
            val targetChildNameFolder =
                "$folderPathTrashFileCurrent/$parentFileSelect/CL_RECYCLE_BIN_TAG/"

            // Tạo đầy đủ cây thư mục cha nếu chưa tồn tại
            parentFileSelect?.let { parent ->
                var currenPath = ""
                parent.split("/").filterNot { it.isBlank() }.forEach { s ->
                    val currentTarget = File(UriConverter.build(UriConverter.parse("$currenPath/").buildUpon()).toString())
                    mkdir(currentTarget, activity)
                    currenPath = "$currenPath/$s"
                }
            }

            // Tạo folder đích con nếu chưa tồn tại
            mkdir(File(UriConverter.build(UriConverter.parse(targetChildNameFolder).buildUpon()).toString()), activity)

            // Thêm thư mục đích vào danh sách target
            listTargetLocation.add(targetChildNameFolder)

            // Thêm file hiện tại vào danh sách dữ liệu cho target tương ứng
            listDataFile.addAll(listOf(ArrayList<HomeSubListDto>().apply {
                // Each file gets one target and a one-element list, added together, so
                // listTargetLocation[i] is the destination of listDataFile[i]. pasteTaskTrash and
                // FileMover get the pairs by index.
                add(fileSelect)
            }))
        }

        // Gọi hàm thực sự move file: truyền callback, danh sách target và danh sách dữ liệu
        pasteTaskTrash(PasteCallback(action, 0), listTargetLocation, listDataFile)
    }

    /**
     * Restores a single trashed entry given its path. The path must follow the trash layout for
     * getPathOfRecycleBin to recover the original location.
     */
    suspend fun restoreFilePathFromRecycleBin(
        activity: ShadowActivity?,
        action: UnaryFunction,
        path: String
    ) {
        // Kiểm tra activity và đường dẫn
        if (activity == null || path.isEmpty()) {
            action.invoke(false) // call action to notify failure
            return
        }
        val file = File(path)
        if (!file.exists()) {
            action.invoke(false) // call action to notify failure
            return
        }

        // With isHidden true and a non-null activity, neither generateBaseFile nor createFileDto
        // returns null here. listFile therefore always holds exactly this one entry.
        val fileBase = generateBaseFile(file, true)

        val listFile = ArrayList<HomeSubListDto>()

        fileBase?.let {
            createFileDto(activity, it, true)?.let { item ->
                listFile.add(item)
            }
        }
        // Tạo bản sao danh sách file nguồn
        val listSourceCurrent = ArrayList<HomeSubListDto>().apply { addAll(listFile) }
        // Khởi tạo danh sách target và danh sách file dữ liệu
        val listTargetLocation = ArrayList<String>()
        val listDataFile = ArrayList<ArrayList<HomeSubListDto>>()
        // Duyệt từng file cần restore
        listSourceCurrent.forEach { fileSelect ->
            // Lấy đường dẫn gốc từ đường dẫn trong thùng rác
            val rootPath =
                getPathOfRecycleBin(activity, fileSelect.name, fileSelect.path).second
            // Xác định thư mục cha của đường dẫn gốc
            val rootPathFileParent = getParent(rootPath)
            // Thêm thư mục cha vào danh sách target
            listTargetLocation.add(rootPathFileParent)
            // Thêm file hiện tại vào danh sách file dữ liệu
            listDataFile.add(arrayListOf(fileSelect))
        }
        // Gọi hàm thực hiện move file về thư mục target
        pasteTaskTrash(PasteCallback(action, 3), listTargetLocation, listDataFile)
    }


    // Khôi phục file từ thùng rác về vị trí ban đầu
    suspend fun restoreFileFromRecycleBin(
        activity: ShadowActivity?,
        listFile: ArrayList<HomeSubListDto>?,
        action: UnaryFunction
    ) {
        // Kiểm tra activity và danh sách file
        if (activity == null || listFile == null || listFile.isEmpty()) {
            // Every entry's name and path must still be its trash location. The target is the
            // parent of the recovered path, e.g. "/storage/emulated/0/DCIM/a.jpg" gives
            // "/storage/emulated/0/DCIM/".
            action.invoke(false) // call action to notify failure
            return
        }

        // Tạo bản sao danh sách file nguồn
        val listSourceCurrent = ArrayList<HomeSubListDto>().apply { addAll(listFile) }

        // Khởi tạo danh sách target và danh sách file dữ liệu
        val listTargetLocation = ArrayList<String>()
        val listDataFile = ArrayList<ArrayList<HomeSubListDto>>()

        // Duyệt từng file cần restore
        listSourceCurrent.forEach { fileSelect ->
            // Lấy đường dẫn gốc từ đường dẫn trong thùng rác
            val rootPath =
                getPathOfRecycleBin(activity, fileSelect.name, fileSelect.path).second
            // Xác định thư mục cha của đường dẫn gốc
            val rootPathFileParent = getParent(rootPath)
            // Thêm thư mục cha vào danh sách target
            listTargetLocation.add(rootPathFileParent)
            // Thêm file hiện tại vào danh sách file dữ liệu
            listDataFile.add(arrayListOf(fileSelect))
        }

        // Gọi hàm thực hiện move file về thư mục target
        pasteTaskTrash(PasteCallback(action, 2), listTargetLocation, listDataFile)
    }

    // Lấy tên file hoặc folder từ đường dẫn
    fun getName(path: String): String {
        // Nếu path kết thúc bằng '/', cắt ký tự cuối cùng
        var realPath = path
        // The trailing '/' is dropped first, so "/a/b/" gives "b" and "/a/b/c.txt" gives "c.txt".
        // A path with no '/' is returned whole.
        if (realPath.endsWith("/")) {
            realPath = realPath.substring(0, realPath.length - 1)
        }
        // Trả về phần sau dấu '/' cuối cùng, chính là tên file/folder
        return realPath.substring(realPath.lastIndexOf('/') + 1)
    }
    // Lấy đường dẫn parent từ path
    fun getParent(path: String): String {
        // Removes the last name by its length and keeps the separator: "/a/b/c.txt" becomes
        // "/a/b/", and a bare name becomes "".
        val root = StringBuilder(path)
        // Lấy tên file/folder cuối cùng từ path
        val toName = getName(path)
        // Trả về phần còn lại của path sau khi loại bỏ tên file/folder cuối
        return StringBuilder(root.substring(0, root.length - toName.length)).toString()
    }
}

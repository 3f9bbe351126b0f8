/*
 * Collects unrelated helpers behind one abstract class. Its instance members define a UTF-8 codec
 * contract, and the only concrete body decodes a ByteBuffer range into a String. The companion
 * holds static utilities: Facebook share bundles, Gson parsing with a whole-document check,
 * Material theme attribute lookup, color blending, Kotlin-to-Java class mapping, little-endian
 * byte reads and a reused Toast. The only mutable shared state is the companion's toast field,
 * which showToast creates once and then reuses. A few helpers chain: parseJson delegates to
 * parseReader, buildShareBundle to buildCommonBundle, and readUInt to readUShort.
 */
package app.support

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils

import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.lock.model.LockInfoComm
import com.facebook.internal.Utility
import com.facebook.share.internal.ShareInternalUtility
import com.google.android.material.resources.MaterialAttributes
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideoContent
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.google.protobuf.InvalidProtocolBufferException

import java.io.IOException
import java.io.StringReader
import java.net.URL
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import java.nio.ByteBuffer
import java.util.NoSuchElementException
import java.util.UUID

import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.ranges.IntRange

import org.litepal.exceptions.InvalidAttributesException

/**
 * Subclasses supply the array decode, buffer decode, encode, validate and write operations. Only
 * decodeUtf8Direct has a body here, and it relies on FabAnimationListener to classify each lead
 * byte and to decode multi-byte sequences into the char array.
 */
abstract class CommonUtils2 : ProtoReader {
        abstract fun decodeUtf8(bytes: ByteArray?, offset: Int, length: Int): String?

        @Throws(InvalidProtocolBufferException::class)
        open fun decodeUtf8Direct(buffer: ByteBuffer, offset: Int, length: Int): String {
            // Bitwise OR combines all the parameters for a single check that all are >= 0.
            if (offset or length or (buffer.limit() - offset - length) < 0) {
                // Example: limit 10, offset 4 and length 8 give 10 - 4 - 8 = -2, which sets the
                // sign bit in the OR and reaches this throw. A negative offset or length sets the
                // sign bit the same way.
                throw ArrayIndexOutOfBoundsException(
                    String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), offset, length)
                )
            }
            // index walks the input, and limit is one past the last byte to read, so the bytes
            // read are offset until offset + length.
            var index = offset
            val limit = offset + length
            // The longest possible resulting String is the same as the number of input bytes, when it is
            // all ASCII. For other cases, this over-allocates and we will truncate in the end.
            val resultArr = CharArray(length)
            // resultPos counts the chars written and becomes the final string length. It can end
            // below length because multi-byte sequences yield fewer chars than bytes.
            var resultPos = 0
            // Optimize for 100% ASCII.
            // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
            while (index < limit) {
                // This is the absolute get(index), so decoding leaves the buffer's own position
                // unchanged.
                val b = buffer[index]
                if (!FabAnimationListener.isOneByte(b)) {
                    break
                }
                index++
                resultArr[resultPos++] = b.toInt().toChar()
            }
            // Optimize for mostly ASCII.
            while (index < limit) {
                // byte1 is the lead byte. index moves past it before the bounds checks below, so
                // those checks count only the continuation bytes still remaining.
                val byte1 = buffer[index++]
                if (FabAnimationListener.isOneByte(byte1)) {
                    resultArr[resultPos++] = byte1.toInt().toChar()
                    // It's common for there to be multiple ASCII characters in a run mixed in, so add an
                    // extra optimized loop to take care of these runs. This loop stops when it encounters a
                    // byte >= 0x80 (i.e. non-ASCII).
                    while (index < limit) {
                        val b = buffer[index]
                        if (!FabAnimationListener.isOneByte(b)) {
                            break
                        }
                        index++
                        resultArr[resultPos++] = b.toInt().toChar()
                    }
                } else if (FabAnimationListener.isTwoByte(byte1)) {
                    // A two-byte lead needs one more byte, and index equal to limit means the
                    // sequence is cut off.
                    if (index >= limit) {
                        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
                    }
                    // Arguments are evaluated left to right, so buffer[index++] reads the next
                    // byte, and resultPos++ passes the current slot before advancing.
                    FabAnimationListener.decodeTwoBytes(byte1, buffer[index++], resultArr, resultPos++)
                } else if (FabAnimationListener.isThreeByte(byte1)) {
                    // A three-byte lead needs bytes at index and index + 1, so index must be below
                    // limit - 1. For example, limit 10 and index 9 leave one byte and fail.
                    if (index >= limit - 1) {
                        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
                    }
                    FabAnimationListener.decodeThreeBytes(
                        byte1, buffer[index++], buffer[index++], resultArr, resultPos++
                    )
                } else {
                    // Any lead byte that is not one, two or three bytes is handled as a four-byte
                    // lead. It needs three more bytes, so index must be below limit - 2.
                    if (index >= limit - 2) {
                        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
                    }
                    // Four input bytes produce two chars, so the output stays within the
                    // length-sized array. The first slot is passed here, and the increment below
                    // moves past the second.
                    FabAnimationListener.decodeFourBytes(
                        byte1,
                        buffer[index++],
                        buffer[index++],
                        buffer[index++],
                        resultArr,
                        resultPos++
                    )
                    // 4-byte case requires two chars.
                    resultPos++
                }
            }
            // Only the first resultPos chars are used, which drops the unused tail of the
            // over-allocated array.
            return String(resultArr, 0, resultPos)
        }

        @Throws(InvalidProtocolBufferException::class)
        abstract fun decodeUtf8Buffer(buffer: ByteBuffer?, offset: Int, length: Int): String?

        abstract fun encodeUtf8(input: CharSequence?, bytes: ByteArray?, offset: Int, length: Int): Int

        abstract fun validateUtf8(state: Int, bytes: ByteArray?, index: Int, limit: Int): Int

        @Throws(IOException::class)
        abstract fun writeUtf8(bytes: ByteArray?, offset: Int, length: Int)

        companion object {
            // Holds the Toast that showToast reuses. It is null until the first call, and as a
            // JvmField it is also readable and writable from Java.
            @JvmField
            var toast: Toast? = null

            /** Validates the configured database name and version before connecting. */
            @JvmStatic
            fun buildConnection(): DatabaseOpenHelper {
                // Reads the shared DatabaseConfig instance. The steps below can modify it, so an
                // appended .db suffix persists for later readers of the config.
                val config = DatabaseConfig.getInstance()
                if (TextUtils.isEmpty(config.dbName as String?)) {
                    throw InvalidAttributesException("dbname is empty or not defined in litepal.xml file")
                }
                // Example: the name "notes" becomes "notes.db", and a name already ending in .db
                // is left unchanged.
                if (!(config.dbName as String).endsWith(".db")) {
                    config.dbName = StringConcat.appendAndBuild(StringBuilder(), config.dbName as String, ".db")
                }
                // Zero and negative versions are rejected, so 1 is the lowest accepted version.
                if (config.version < 1) {
                    throw InvalidAttributesException("the version of database can not be less than 1")
                }
                DatabaseContext.get()
                throw NullPointerException()
            }

            /** Keeps the first entry for each package name. */
            @JvmStatic
            fun distinctByPackageName(list: List<LockInfoComm>): List<LockInfoComm> {
                // Keys on packageName, so entries with a null packageName collapse into one key
                // like any other value. Once a key is present, containsKey stays true and later
                // duplicates are skipped.
                val map = HashMap<String?, LockInfoComm>()
                for (comm in list) {
                    if (!map.containsKey(comm.packageName)) {
                        map[comm.packageName] = comm
                    }
                }
                // Output order follows HashMap iteration, not input order. For example, input [a1,
                // b, a2] yields a1 and b in an unspecified order.
                val result = ArrayList<LockInfoComm>()
                for (entry in map.entries) {
                    result.add(entry.value)
                }
                return result
            }

            @JvmStatic
            fun multiplyAlpha(color: Int, alpha: Int): Int {
                // Scales the existing alpha by alpha/255 using integer division while keeping RGB.
                // For example, color alpha 200 and alpha 128 give 25600 / 255 = 100. alpha is
                // expected in 0..255 so that the product stays a valid alpha.
                return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
            }

            @JvmStatic
            fun buildShareBundle(callId: UUID, content: ShareContent<*, *>, dataFailuresFatal: Boolean): Bundle? {
                // Link content gets only the common keys, and photo content adds a list of photo
                // URLs on top of them.
                var bundle: Bundle?
                if (content is ShareLinkContent) {
                    bundle = buildCommonBundle(content, dataFailuresFatal)
                } else if (content is SharePhotoContent) {
                    val photoContent =
                        content
                    val photoURLs =
                        ShareInternalUtility.getPhotoUrls(photoContent, callId) ?: emptyList<String>()
                    bundle = buildCommonBundle(photoContent, dataFailuresFatal)
                    bundle.putStringArrayList(
                        "com.facebook.platform.extra.PHOTOS",
                        ArrayList<String>(photoURLs)
                    )
                } else if (content is ShareVideoContent) {
                    bundle = null
                } else {
                    // Content types not matched above produce null rather than an empty Bundle.
                    return null
                }
                return bundle
            }

            @JvmStatic
            fun buildCommonBundle(content: ShareContent<*, *>, dataFailuresFatal: Boolean): Bundle {
                val parameters = Bundle()
                Utility.putUri(parameters, "com.facebook.platform.extra.LINK", content.contentUrl)
                Utility.putNonEmptyString(parameters, "com.facebook.platform.extra.PLACE", content.placeId)
                Utility.putNonEmptyString(parameters, "com.facebook.platform.extra.REF", content.ref)
                // DATA_FAILURES_FATAL is written on every call, unlike the optional keys around
                // it.
                parameters.putBoolean(
                    "com.facebook.platform.extra.DATA_FAILURES_FATAL",
                    dataFailuresFatal
                )
                val peopleIds = content.peopleIds
                // FRIENDS is added only when peopleIds has at least one entry. Both null and empty
                // lists leave the key out.
                if (!peopleIds.isNullOrEmpty()) {
                    parameters.putStringArrayList(
                        "com.facebook.platform.extra.FRIENDS",
                        ArrayList<String>(peopleIds)
                    )
                }
                return parameters
            }

            @JvmStatic
            fun toFailure(t: Throwable): Any {
                // Wraps the throwable in a FailureResult and returns it typed as Any, so a failure
                // can travel in the same slot as a normal value until throwOnFailure rethrows it.
                return FailureResult(t)
            }

            @JvmStatic
            fun resolveThemeInt(
                context: Context,
                attr: Int,
                defInt: Int
            ): Int {
                // resolve gives null when the theme does not define attr, and then defInt is
                // returned. value.data is returned raw, which fits integer, boolean or color
                // attributes but not dimension values that need unit conversion.
                val value: TypedValue? = MaterialAttributes.resolve(context, attr)
                return if (value != null) {
                    value.data
                } else {
                    defInt
                }
            }

            @JvmStatic
            fun resolveViewAttribute(view: View, attr: Int): Int {
                // Resolves attr against the view's own context theme and returns its data. If it
                // is missing, resolveOrThrow raises an error that names the view's class.
                return MaterialAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
            }

            @JvmStatic
            val database: SQLiteDatabase
                get() {
                    synchronized(CommonUtils2::class.java) {
                        buildConnection()
                        throw NullPointerException()
                    }
                }

            /**
             * Get the Java class of a certain [KClass].
             * @return
             * Java Class related to the type.
             */
            @JvmStatic
            fun getJavaClass(
                type: KClass<*>
            ): Class<*> {
                // ::class references on the JVM implement ClassBasedDeclarationContainer. A KClass
                // that does not implement it makes this cast throw ClassCastException.
                return (type as ClassBasedDeclarationContainer).jClass as Class<*>
            }

            /**
             * Get the object class of primitive classes. Same as getJavaClass() while the class is
             * not primitive.
             * @return
             * Java Object class related to the type.
             */
            @JvmStatic
            fun getJavaObjectType(
                type: KClass<*>
            ): Class<*> {
                val jClass: Class<*> = (type as ClassBasedDeclarationContainer).jClass
                return if (jClass.isPrimitive) {
                    // Class.getName() of a primitive is its keyword, such as "int", which is what
                    // these branches match. For example, Int::class maps to java.lang.Integer, and
                    // void maps to Void.
                    when (jClass.name) {
                        "int" -> Int::class.javaObjectType
                        "long" -> Long::class.javaObjectType
                        "double" -> Double::class.javaObjectType
                        "float" -> Float::class.javaObjectType
                        "boolean" -> Boolean::class.javaObjectType
                        "char" -> Char::class.javaObjectType
                        "byte" -> Byte::class.javaObjectType
                        "short" -> Short::class.javaObjectType
                        "void" -> Void::class.java
                        else -> jClass
                    }
                } else {
                    jClass
                }
            }

            /** Composites [overlay], with its alpha scaled by [fraction], over [background]. */
            @ColorInt
            @JvmStatic
            fun withAlphaFraction(background: Int, overlay: Int, @FloatRange(from = 0.0, to = 1.0) fraction: Float): Int {
                // The overlay alpha is scaled and rounded before compositing. For example, overlay
                // alpha 255 with fraction 0.4 gives round(102.0) = 102, and that partly
                // transparent overlay is then blended over background.
                return ColorUtils.compositeColors(
                    ColorUtils.setAlphaComponent(overlay, (Color.alpha(overlay) * fraction).roundToInt()),
                    background)
            }

            /** Return true if [color] represents a light color.  */
            @JvmStatic
            fun isLightColor(color: Int): Boolean {
                // Only the exact value 0 is excluded as transparent. Other colors count as light
                // when their relative luminance exceeds 0.5: white at 1.0 is light, and mid gray
                // 0x808080 at about 0.22 is not.
                return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
            }

            /**
             * Compares two nullable [Comparable]s in natural order.
             *
             * Order of nulls is always considered to be "less", and order of non-nulls is defined by applying
             * [Comparable.compareTo].
             */
            @JvmStatic
            fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
                // The identity check makes two nulls compare equal and skips compareTo for the
                // same instance.
                if (a === b) return 0
                if (a == null) return -1
                if (b == null) return 1

                return a.compareTo(b)
            }

            @JvmStatic
            fun parseJson(json: String?): JsonElement {
                // A null json makes StringReader throw NullPointerException here, outside the try,
                // so it is not turned into a Gson exception.
                val reader = StringReader(json)
                return try {
                    val jsonReader = JsonReader(reader)
                    // The reader goes back to its default strict mode after parseReader. Input
                    // with a second top-level value, such as "1 2", therefore ends as a
                    // JsonSyntaxException.
                    val element: JsonElement = parseReader(jsonReader)
                    // After one value is read, any remaining token other than end of document is
                    // rejected, unless the parsed value is a JsonNull.
                    if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonSyntaxException("Did not consume the entire document.")
                    }
                    element
                } catch (e: MalformedJsonException) {
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonIOException(e)
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }

            @JvmStatic
            fun parseReader(reader: JsonReader): JsonElement {
                val oldLenient = reader.isLenient
                // Parsing runs lenient, which accepts forms such as unquoted names and
                // single-quoted strings. The finally block restores the caller's setting even when
                // parsing fails.
                reader.isLenient = true
                try {
                    return Streams.parse(reader)
                } catch (e: StackOverflowError) {
                    throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
                } catch (e: OutOfMemoryError) {
                    throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
                } finally {
                    reader.isLenient = oldLenient
                }
            }

            /**
             * Returns a random element from this range using the specified source of randomness.
             * @throws NoSuchElementException if this range is empty.
             */
            @JvmStatic
            fun IntRange.random(random: Random): Int {
                try {
                    // nextInt(range) throws IllegalArgumentException for an empty range such as
                    // 5..4, and that exception is converted here.
                    return random.nextInt(this)
                } catch (e: IllegalArgumentException) {
                    throw NoSuchElementException(e.message)
                }
            }

            @JvmStatic
            fun String.replaceFirst(oldValue: String, newValue: String): String {
                // Replaces only the first literal occurrence, with no regex. For example,
                // "a-b-c".replaceFirst("-", "+") gives "a+b-c", and a missing oldValue returns the
                // receiver unchanged.
                val index = this.indexOf(oldValue)
                return if (index < 0) this else this.replaceRange(index, index + oldValue.length, newValue)
            }

            /**
             * Converts a [URL] object into a path with optional query parameters.
             *
             * If the [URL] object contains a non-null query, the resulting string will include the path
             * followed by a question mark and the query parameters. Otherwise, only the path will be returned.
             */
            @JvmStatic
            fun toPathWithQuery(url: URL): String {
                val path = url.path
                val query = url.query
                // Host, port and fragment are not part of the result; only the path and the
                // optional query are joined.
                return if (query != null) path + "?" + query else path
            }

            @JvmStatic
            fun showToast(msg: String) {
                // The first call builds the toast from the crash reporter's application context,
                // and later calls reuse it. A new message therefore replaces the text of a toast
                // already showing instead of queueing another. Creating and updating a Toast needs
                // a Looper thread, normally the main thread.
                if (toast == null) {
                    toast = Toast.makeText(MyBatteryApp.crashReporter.getAppContext(), msg, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(msg)
                    toast?.duration = Toast.LENGTH_SHORT
                }
                toast?.show()
            }

            /** Throws the exception held by a [FailureResult]; does nothing for any other value. */
            @JvmStatic
            fun Any?.throwOnFailure() {
                if (this is FailureResult) throw this.exception
            }

            /**
             * Returns the interval from [start] up to but not including [endExclusive],
             * or the empty interval when [endExclusive] is [Int.MIN_VALUE].
             */
            @JvmStatic
            fun exclusiveRange(start: Int, endExclusive: Int): IntRange {
                // Only Int.MIN_VALUE can reach this branch. Subtracting 1 from it would wrap to
                // Int.MAX_VALUE and produce a huge range.
                if (endExclusive <= Int.MIN_VALUE) {
                    return IntRange.EMPTY
                }
                // Example: start 2 and endExclusive 5 give 2..4. When endExclusive is at most
                // start, the range is empty; for example, 3 and 3 give 3..2.
                return IntRange(start, endExclusive - 1)
            }

            //Reads unsigned 32-bit integer.
            @JvmStatic
            fun ByteArray.readUInt(offset: Int): Long {
                // Little-endian: the low 16 bits come from offset and offset + 1, and the high 16
                // bits from offset + 2 and offset + 3. At least four bytes must exist from offset.
                val lo2: Int = this.readUShort(offset)
                val hi2: Int = this.readUShort(offset + 2)
                // hi2 shl 16 can set the Int sign bit, and the mask removes the sign extension
                // after widening. For example, bytes 00 00 00 80 give 2147483648 instead of a
                // negative number.
                return ((hi2 shl 16) or lo2).toLong() and 0xFFFFFFFFL
            }

            @JvmStatic
            fun ByteArray.readUShort(offset: Int): Int {
                // and 0xff undoes the signed Byte, so byte -1 becomes 255. The first byte is the
                // low one, so bytes 34 12 read as 0x1234.
                val byte1: Int = this[offset].toInt() and 0xff
                val byte2: Int = this[offset + 1].toInt() and 0xff
                return byte1 or (byte2 shl 8)
            }


            @JvmStatic
            fun maxOf(a: Long, b: Long): Long {
                return if (a > b) a else b
            }


            @JvmStatic
            fun minOf(a: Long, b: Long): Long {
                return if (a < b) a else b
            }

        }
    }

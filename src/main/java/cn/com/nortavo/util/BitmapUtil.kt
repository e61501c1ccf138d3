package cn.com.nortavo.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Saving bitmaps (app folder, gallery, Downloads) and drawing QR codes. */
object BitmapUtil {

    /** Writes the bitmap as a JPEG into the app's files folder and returns the file's path. */
    @JvmStatic
    fun saveImageToInternalDir(context: Context, bitmap: Bitmap): String {
        val file = File(context.filesDir, "image_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /** Adds the bitmap to the device's picture gallery; returns its content URI text, or null. */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        @Suppress("DEPRECATION")
        return MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "image_${System.currentTimeMillis()}", null
        )
    }

    /**
     * Writes the bitmap as Downloads/qrcode.png (the file the share action then sends); false when
     * there is no bitmap or the file could not be written.
     */
    @JvmStatic
    fun saveImageToDownloadFolder(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return try {
            dir.mkdirs()
            FileOutputStream(File(dir, "qrcode.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            LogUtils.e("BitmapUtil", "saveImageToDownloadFolder failed: $e")
            false
        }
    }

    /** A black-on-white QR code of the content; null for empty content or when encoding fails. */
    @JvmStatic
    fun generateQRCode(width: Int, height: Int, content: String?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}

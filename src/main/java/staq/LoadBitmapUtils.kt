package staq

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object LoadBitmapUtils {
    fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
        // Kiểm tra kích thước ảnh gốc trước khi mở ảnh thật sự
        val options =
            BitmapFactory.Options().apply {
                // With bounds only, decodeFile allocates no pixels and just fills outWidth and
                // outHeight.
                inJustDecodeBounds = true
            }
        BitmapFactory.decodeFile(path, options)

        // Tính toán kích thước mẫu
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode ảnh với kích thước mẫu
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Kích thước thực của ảnh
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Tính toán giá trị inSampleSize cho việc giảm kích thước
            while ((halfHeight / inSampleSize) >= reqHeight &&
                (halfWidth / inSampleSize) >= reqWidth
            ) {
                // Doubles while both halved sides still reach the request, so the result is a
                // power of two and both sides stay at least the requested size. Example: 4000x3000
                // to 1000x750 gives 4.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}

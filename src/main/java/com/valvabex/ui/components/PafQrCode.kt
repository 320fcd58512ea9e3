/*
 * Renders a string as a square QR code image. PafQrCode converts its Dp size to whole pixels with
 * the current density. generateQRCode then has ZXing encode the text into a bit matrix of that
 * many pixels per side and turns it into a bitmap, which PafImage shows at the original Dp size.
 */
package com.valvabex.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafQrCode(
    qrCodeData: String,
    modifier: Modifier = Modifier,
    size: Dp = 120.dp,
) {
    // toInt truncates fractional pixels, so 100.dp at density 2.625 gives 262.5 and then 262 px.
    val sizeInPixels =
        with(LocalDensity.current) {
            size.toPx()
        }.toInt()
    // Keyed on both the text and the pixel size, so the QR code is encoded again only when either
    // changes, not on every recomposition.
    val qrCode =
        remember(qrCodeData, sizeInPixels) {
            generateQRCode(qrCodeData, sizeInPixels)
        }
    PafImage(
        source = pafImageOf(qrCode),
        contentDescription = "QR Code",
        modifier = modifier.size(size),
    )
}

@Preview
@Composable
private fun PafQrCodePreview() {
    PafTheme {
        PafQrCode(qrCodeData = "SGVsbG8sIFdvcmxkIQ==")
    }
}

fun generateQRCode(
    text: String,
    sizeInPixels: Int,
): ImageBitmap {
    val qrWriter = MultiFormatWriter()
    val bitMatrix =
        qrWriter.encode(
            text,
            BarcodeFormat.QR_CODE,
            sizeInPixels,
            sizeInPixels,
        )

    val width = sizeInPixels
    val height = sizeInPixels
    val pixels = IntArray(width * height)
    // Pixels are filled row by row: index i maps to column i % width and row i / width, so with
    // width 240, i = 485 reads column 5 of row 2.
    for (i in 0 until (width * height)) {
        pixels[i] =
            if (bitMatrix.get(i % width, i / width)) {
                Color.Black.toArgb()
            } else {
                Color.White.toArgb()
            }
    }
    // RGB_565 has no alpha channel, which is enough for opaque black and white pixels, and
    // setPixels uses width as the stride to match the row-major array.
    return Bitmap
        .createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565,
        ).apply {
            setPixels(
                pixels,
                0,
                width,
                0,
                0,
                width,
                height,
            )
        }.asImageBitmap()
}

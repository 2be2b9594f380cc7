/*
 * Turns server-relative image paths into full addresses based on RetrofitHelper.SERVERS, and
 * renders text as a QR code bitmap straight into an ImageView. The QR path goes from a ZXing
 * BitMatrix to a black-and-white pixel array, then to an ARGB bitmap, with an optional logo drawn
 * over its centre on a Canvas.
 */
package com.ralsator.wlc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.ralsator.wlc.network.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片地址和二维码工具
 */
public class BitmapUtils {

    public static BitmapUtils intance;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static BitmapUtils getIntance() {
        if (intance == null) {
            synchronized (BitmapUtils.class) {
                if (intance == null) {
                    intance = new BitmapUtils();
                }
            }
        }
        return intance;
    }

    /**
     * 服务器返回的相对路径补全为完整地址，例如 "/a/b.png" 变为 SERVERS + "a/b.png"。
     * http(s) 开头的地址原样返回；null 或 "" 返回 ""。
     */
    public String getUserIcon(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String servers = RetrofitHelper.SERVERS;
        // Both sides carry a slash, so the path's leading one is dropped to avoid a double slash
        // at the join.
        if (servers.endsWith("/") && path.startsWith("/")) {
            return servers + path.substring(1);
        }
        // Neither side has a slash, so one is added; in the remaining case exactly one side
        // already supplies it and the two are joined as they are.
        if (!servers.endsWith("/") && !path.startsWith("/")) {
            return servers + "/" + path;
        }
        return servers + path;
    }

    /**
     * 生成二维码显示到 imageView，logo 不为空时画在二维码中间（边长为二维码宽度的 1/5）
     *
     * @param content   二维码内容
     * @param imageView 显示二维码的控件
     * @param logo      中间的图片，可为null
     * @param width     宽，像素
     * @param height    高，像素
     * @param margin    四周空白，单位为二维码的格子
     */
    public static void createQRCodeBitmap(String content, ImageView imageView, Bitmap logo, int width, int height, int margin) {
        if (StringUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest level leaves the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Encoding failures are only logged, and imageView keeps whatever it showed before.
            e.printStackTrace();
            return;
        }
        // The size is read back from the matrix, not taken from width and height, because the
        // encoder may return a larger matrix when the content needs more modules than the
        // requested size holds.
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                // Row-major layout: pixel (x, y) sits at y * matrixWidth + x, which matches the
                // stride passed to setPixels below.
                pixels[y * matrixWidth + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo square is a fifth of the shorter side and is centred; for a 500x400 matrix,
            // logoSize is 80, left is 210 and top is 160.
            int logoSize = Math.min(matrixWidth, matrixHeight) / 5;
            int left = (matrixWidth - logoSize) / 2;
            int top = (matrixHeight - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            // A null source rect draws the whole logo, scaled to fill the target square whatever
            // its own size or aspect.
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        imageView.setImageBitmap(bitmap);
    }
}

package com.ralsator.chatview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Bubble outline with rounded left corners and a square right side. It is mirrored in draw when
 * the arrow direction is "right".
 */
public class NewChatShape extends Shape {

    //绘制时所在区域的宽度
    public float width;
    //绘制时所在区域的高度
    public float height;
    //是否对内容描边
    public boolean hasStroke;
    //内容描边的宽度
    public int strokeWidth;
    //箭头的方向,包括左和右
    public String arrowDirection;
    //内容圆角的半径
    public int connerRadius;
    //描边的区域填充颜色
    public int strokeColor;
    //普通状态下的填充颜色
    public int fillColor;
    //描边坐标起始位置的修正值，解决边框与内容边缘的间距
    public final float reviseValue = 3;
    //描边path区域的起始坐标
    public final float widthStart = reviseValue;
    public final float heightStart = reviseValue;
    //描边path区域的结束坐标
    public float widthEnd;
    public float heightEnd;
    //绘制内容区域的path对象
    public Path strokePath = new Path();
    public Path fillPath = new Path();

    /**
     * @param strokeWidth    内容描边的宽度
     * @param arrowDirection 箭头的方向
     * @param connerRadius   内容圆角的半径
     * @param strokeColor    描边的区域填充颜色
     * @param fillColor      普通状态下的填充颜色
     */
    public NewChatShape(int strokeWidth, String arrowDirection, int connerRadius,
                        int strokeColor, int fillColor) {
        this.strokeWidth = strokeWidth;
        this.arrowDirection = arrowDirection;
        this.connerRadius = connerRadius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    /**
     * 绘制填充区域
     * @param canvas 画布
     * @param paint  画笔
     */
    private void drawFill(Canvas canvas, Paint paint) {
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(fillPath, paint);
    }

    /**
     * 绘制描边区域
     * @param canvas 画布
     * @param paint  画笔
     */
    private void drawStroke(Canvas canvas, Paint paint) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(strokePath, paint);
    }

    /**
     * 绘制内容区域,包括填充路径和描边路径，箭头向右时水平翻转
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Save and restore keep the mirror transform from leaking into later drawing on the same
        // canvas.
        canvas.save();
        if ("right".equals(arrowDirection)) {
            // This flips around the centre, so the rounded side moves to the right. The path
            // itself is only ever built for the left layout.
            canvas.scale(-1, 1, width / 2, height / 2);
        }
        // The fill is drawn first so the stroke outline, drawn only with hasStroke, sits on top of
        // it.
        drawFill(canvas, paint);
        if (hasStroke) {
            drawStroke(canvas, paint);
        }
        canvas.restore();
    }

    /**
     * 绘制内容区域路径
     *
     * @param targetWidth  路径右边界的 x 坐标
     * @param targetHeight 路径下边界的 y 坐标
     * @param targetPath   目标path，描边或者填充 path
     */
    private void resizePath(float targetWidth, float targetHeight, Path targetPath) {
        // Kept for reference only. With the example above, 197 gives 194. The path below uses
        // targetWidth and targetHeight directly.
        widthEnd = targetWidth - reviseValue;
        heightEnd = targetHeight - reviseValue;
        RectF arcRectF = new RectF();
        targetPath.reset();
        //左上角
        arcRectF.set(widthStart, heightStart, widthStart + connerRadius, heightStart + connerRadius);
        // On the freshly reset path, this arc also starts the contour at the left-middle point of
        // the oval.
        targetPath.arcTo(arcRectF, 180f, 90f);
        //右上角
        targetPath.lineTo(targetWidth, heightStart);
        //右下角
        targetPath.lineTo(targetWidth, targetHeight);
        //左下角
        targetPath.lineTo(widthStart + connerRadius, targetHeight);
        // Bottom-left corner oval, which ends at targetHeight.
        arcRectF.set(widthStart, targetHeight - connerRadius, widthStart + connerRadius,
                targetHeight);
        targetPath.arcTo(arcRectF, 90f, 90f);
        // 闭合区域
        targetPath.close();
    }


    /**
     * 改变绘制区域的宽度和高度,改变之后需要重新调用 resizePath 方法计算 path
     *
     * @param width  填充矩形的宽度
     * @param height 填充矩形的高度
     */
    @Override
    public void onResize(float width, float height) {
        // The super call keeps Shape's own width and height in step with these fields.
        super.onResize(width, height);
        this.width = width;
        this.height = height;
        // The path is inset by reviseValue on every side. For example, a 200 x 100 bound gives a
        // right edge at 197 and a bottom edge at 97.
        float targetWidth = width - reviseValue;
        float targetHeight = height - reviseValue;
        //内容描边区域路径
        resizePath(targetWidth, targetHeight, strokePath);
        //填充区域路径
        resizePath(targetWidth, targetHeight, fillPath);
    }

}

/*
 * Draws on a Canvas with stroke paths built from outline points of the face result bean, and holds
 * two point helpers for distance and interpolation. drawCurvesFromPoints joins the points in list
 * order with straight lines and closes the shape.
 */
package com.belvito.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.belvito.common.bean.FaceResultBaseBean;

import java.util.List;

public class DrawUtil {
    /**
     * 用直线依次连接各点并闭合，绘制轮廓
     * @param cutPoints:轮廓上的点
     * @param precision:未使用
     * @param color:绘画的颜色
     * @param lineSize:画笔的大小
     */
    public static void drawCurvesFromPoints(Canvas canvas ,List<FaceResultBaseBean.LeftDarkCircleOutlineBean> cutPoints, double precision, int color, float lineSize){
        // An empty list adds nothing to the path, so nothing visible is drawn.
        int len = cutPoints.size();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Path path = new Path();
        paint.setColor(color);
        paint.setStrokeWidth(lineSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The first point starts the path and each later one adds a straight segment: points
        // (0,0), (10,0), (0,10) give two lines, and close() below adds the third.
        for (int i = 0; i < len; i++){
            if (i == 0){
                path.moveTo(cutPoints.get(i).x, cutPoints.get(i).y);
            }else{
                path.lineTo(cutPoints.get(i).x, cutPoints.get(i).y);
            }
        }
        path.close();
        canvas.drawPath(path, paint );
    }
    /**
     * Straight-line distance: from (0,0) to (3,4) it is sqrt(9 + 16) = 5.
     */
    private static double distance (FaceResultBaseBean.LeftDarkCircleOutlineBean pointSr, FaceResultBaseBean.LeftDarkCircleOutlineBean pointDes){
        return Math.sqrt( (pointSr.x-pointDes.x)*(pointSr.x-pointDes.x) + (pointSr.y-pointDes.y)*(pointSr.y-pointDes.y)  );
    }
    /**
     * Moves from pointDst toward pointSrc by ratio, truncating to int: src (10,20), dst (0,0),
     * ratio 0.5 gives (5,10); ratio 0 gives dst and 1 gives src.
     */
    private static FaceResultBaseBean.LeftDarkCircleOutlineBean ratioPointConvert(FaceResultBaseBean.LeftDarkCircleOutlineBean pointSrc, FaceResultBaseBean.LeftDarkCircleOutlineBean pointDst, double ratio){
        FaceResultBaseBean.LeftDarkCircleOutlineBean point = new FaceResultBaseBean.LeftDarkCircleOutlineBean();
        point.x = (int) ((pointSrc.x-pointDst.x) * ratio + pointDst.x);
        point.y =  (int)((pointSrc.y-pointDst.y) * ratio + pointDst.y);
        return point;
    }
}

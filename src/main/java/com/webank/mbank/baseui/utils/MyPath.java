/*
 * Builds an android.graphics.Path from SVG path commands, one method per command letter:
 * upper-case methods take absolute coordinates and lower-case ones take offsets from the current
 * point. Every command updates tempPoint, which holds the current point, the last control point
 * and the subpath start, so relative, H/V, smooth (S, T) and close commands are resolved against
 * earlier commands; calls must therefore follow path order, starting with M or m. Arcs are turned
 * into centre form in drawArc and then emitted by arcToBezier as cubic Bézier segments.
 * mCurveCount counts drawing commands, not moves or closes.
 */
package com.webank.mbank.baseui.utils;

import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;

/**
 * svg path
 */
public class MyPath {
    private static final String TAG = "MyPath";
    // 已绘制的曲线段个数
    private int mCurveCount = 0;
    /**
     * Receives every drawing call; replaced by setPath, otherwise a Path created with this object.
     */
    private Path mPath = new Path();

    // 上一个曲线的类型
    private int lastCurveType = 0;
    /**
     * Values stored in lastCurveType; its initial value 0 means no drawing command has run yet, so
     * a first S or T takes the current point as its first control point.
     */
    public static final int Line = 1;
    public static final int QuadBezier = 2;
    public static final int ThreeBezier = 3;
    public static final int Arc = 4;

    /**
     * All entries start at zero, so before any M the current point is (0,0).
     */
    private float[] tempPoint = new float[6];
    //tempPoint:用于贝塞尔曲线
    //[0]和[1]代表上一个【控制点】x,y坐标
    //[2]和[3]代表上一个【锚点】起点/终点
    //[4]和[5]代表上一个【M点】即起始点

    public MyPath() {
    }

    /**
     * The given Path is rewound and used from now on; tempPoint, mCurveCount and lastCurveType
     * keep their old values, so relative commands before the next M still resolve against the
     * previous current point.
     */
    public void setPath(Path path) {
        if (path == null) {
            throw new IllegalArgumentException("path 不能为 null");
        }
        mPath = path;
        mPath.rewind();
    }

    public Path getPath() {
        return mPath;
    }

    public int getCurveCount() {
        return mCurveCount;
    }

    /**
     * M 至少两个控制点
     */
    public void M(float leftX, float leftY,
                  float rightX, float rightY,
                  float... otherX) {
        // Odd extra counts are rejected before anything is drawn. Example: M(0,0, 10,0, 10,10)
        // moves to (0,0), draws lines to (10,0) and (10,10), and adds 2 to mCurveCount.
        if (otherX != null && otherX.length % 2 != 0) {
            throw new IllegalArgumentException("M的参数个数n必须是2的倍数,代表n/2组坐标");
        }
        M(leftX, leftY);
        L(rightX, rightY);
        // The varargs array is null only when a caller passes an explicit null; no extra points
        // means just the move and one line.
        if (otherX == null) {
            return;
        }
        for (int i = 0; i < otherX.length; i += 2) {
            L(otherX[i], otherX[i + 1]);
        }
    }

    public void m(float leftX, float leftY,
                  float rightX, float rightY,
                  float... otherX) {
        if (otherX != null && otherX.length % 2 != 0) {
            throw new IllegalArgumentException("m的参数个数n必须是2的倍数,代表 n/2组坐标");
        }
        m(leftX, leftY);
        l(rightX, rightY);
        if (otherX == null) {
            return;
        }
        // Each extra pair is an offset from the point reached by the previous pair, because every
        // l call advances the current point.
        for (int i = 0; i < otherX.length; i += 2) {
            l(otherX[i], otherX[i + 1]);
        }
    }

    public void M(float x, float y) {
        mPath.moveTo(x, y);
        tempPoint[4] = x;
        tempPoint[5] = y;
        moveCurrent(x, y);
    }

    public void m(float x, float y) {
        mPath.rMoveTo(x, y);
        // The current point has to move before it is copied as the new subpath start; in the other
        // order Z would return to the point before the move.
        rMoveCurrent(x, y);
        tempPoint[4] = tempPoint[2];
        tempPoint[5] = tempPoint[3];
    }

    public void L(float x, float y) {
        mPath.lineTo(x, y);
        mCurveCount += 1;
        lastCurveType = Line;
        moveCurrent(x, y);
    }

    public void l(float x, float y) {
        mPath.rLineTo(x, y);
        mCurveCount += 1;
        lastCurveType = Line;
        rMoveCurrent(x, y);
    }

    public void H(float x) {
        // Keeps the current y from tempPoint[3] and changes only x.
        mPath.lineTo(x, tempPoint[3]);
        mCurveCount += 1;
        lastCurveType = Line;
        moveCurrent(x, tempPoint[3]);
    }

    public void h(float x) {
        mPath.rLineTo(x, 0);
        lastCurveType = Line;
        mCurveCount += 1;
        rMoveCurrent(x, 0);
    }

    public void V(float y) {
        // Keeps the current x from tempPoint[2] and changes only y.
        mPath.lineTo(tempPoint[2], y);
        mCurveCount += 1;
        lastCurveType = Line;
        moveCurrent(tempPoint[2], y);
    }

    public void v(float y) {
        mPath.rLineTo(0, y);
        mCurveCount += 1;
        lastCurveType = Line;
        rMoveCurrent(0, y);
    }


    public void C(float leftControlX, float leftControlY,
                  float rightControlX, float rightControlY,
                  float anchorX, float anchorY) {
        mPath.cubicTo(leftControlX, leftControlY,
                rightControlX, rightControlY,
                anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = ThreeBezier;
        // The second control point is kept so that a following S or T can reflect it about the new
        // current point.
        tempPoint[0] = rightControlX;
        tempPoint[1] = rightControlY;
        moveCurrent(anchorX, anchorY);
    }


    public void c(float leftControlX, float leftControlY,
                  float rightControlX, float rightControlY,
                  float anchorX, float anchorY) {
        mPath.rCubicTo(leftControlX, leftControlY,
                rightControlX, rightControlY,
                anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = ThreeBezier;
        // Stored as an absolute point: the offsets are relative to the segment start, so they are
        // added before rMoveCurrent advances the current point. Example: at (10,10), c(0,0, 5,0,
        // 20,0) stores control (15,10) and moves to (30,10).
        tempPoint[0] = tempPoint[2] + rightControlX;
        tempPoint[1] = tempPoint[3] + rightControlY;
        rMoveCurrent(anchorX, anchorY);
    }


    public void S(float rightControlX, float rightControlY,
                  float anchorX, float anchorY) {
        PointF nextCtrlPoint;
        // After a quadratic or cubic the first control point is the last control point reflected
        // about the current point; after anything else it is the current point itself.
        if (lastIsBezier()) {
            nextCtrlPoint = getNextCtrlPoint();
        } else {
            nextCtrlPoint = new PointF(tempPoint[2], tempPoint[3]);
        }

        mPath.cubicTo(nextCtrlPoint.x, nextCtrlPoint.y,
                rightControlX, rightControlY,
                anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = ThreeBezier;
        tempPoint[0] = rightControlX;
        tempPoint[1] = rightControlY;
        moveCurrent(anchorX, anchorY);
    }


    public void s(float rightControlX, float rightControlY,
                  float anchorX, float anchorY) {
        PointF nextCtrlPoint;
        if (lastIsBezier()) {
            nextCtrlPoint = getNextCtrlPoint();
        } else {
            nextCtrlPoint = new PointF(tempPoint[2], tempPoint[3]);
        }
        // 因为 rC是相对于当前点而言的，所以要减当前点
        mPath.rCubicTo(nextCtrlPoint.x - tempPoint[2], nextCtrlPoint.y - tempPoint[3],
                rightControlX, rightControlY,
                anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = ThreeBezier;
        // The second control point stays an offset from the segment start, both in the path call
        // and when it is stored here as an absolute point.
        tempPoint[0] = tempPoint[2] + rightControlX;
        tempPoint[1] = tempPoint[3] + rightControlY;
        rMoveCurrent(anchorX, anchorY);
    }


    public void Q(float controlX, float controlY, float anchorX, float anchorY) {
        mPath.quadTo(controlX, controlY, anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = QuadBezier;
        tempPoint[0] = controlX;
        tempPoint[1] = controlY;
        moveCurrent(anchorX, anchorY);
    }


    public void q(float controlX, float controlY, float anchorX, float anchorY) {
        mPath.rQuadTo(controlX, controlY, anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = QuadBezier;
        // Same absolute storage as in c, computed before the current point moves.
        tempPoint[0] = tempPoint[2] + controlX;
        tempPoint[1] = tempPoint[3] + controlY;
        rMoveCurrent(anchorX, anchorY);
    }


    public void T(float anchorX, float anchorY) {
        PointF nextCtrlPoint;
        if (lastIsBezier()) {
            nextCtrlPoint = getNextCtrlPoint();
        } else {
            nextCtrlPoint = new PointF(tempPoint[2], tempPoint[3]);
        }

        mPath.quadTo(nextCtrlPoint.x, nextCtrlPoint.y, anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = QuadBezier;
        // The reflected point is stored so that a run of T commands keeps reflecting from it.
        tempPoint[0] = nextCtrlPoint.x;
        tempPoint[1] = nextCtrlPoint.y;
        moveCurrent(anchorX, anchorY);
    }


    public void t(float anchorX, float anchorY) {
        PointF nextCtrlPoint;
        if (lastIsBezier()) {
            nextCtrlPoint = getNextCtrlPoint();
        } else {
            nextCtrlPoint = new PointF(tempPoint[2], tempPoint[3]);
        }

        // Turned back into an offset, because rQuadTo is relative to the current point.
        mPath.rQuadTo(nextCtrlPoint.x - tempPoint[2], nextCtrlPoint.y - tempPoint[3],
                anchorX, anchorY);
        mCurveCount += 1;
        lastCurveType = QuadBezier;
        tempPoint[0] = nextCtrlPoint.x;
        tempPoint[1] = nextCtrlPoint.y;
        rMoveCurrent(anchorX, anchorY);
    }


    /**
     * 弧线以若干段三次贝塞尔曲线近似绘制。
     *
     * @param rX                x轴半径
     * @param rY                y轴半径
     * @param rotation          横轴的旋转角度 (不是弧线的旋转角度；而是该弧线所在的坐标系，相对于水平线的顺时针方向的旋转角度)
     * @param useLargeArc       弧线段应该大于还是小于180度
     * @param isClockwise       弧线是否为正方向（顺时针）
     * @param clickPointX       路径中该弧的目标点
     * @param clickPointY       路径中该弧的目标点
     */
    public void A(float rX, float rY, float rotation, int useLargeArc, int isClockwise, float clickPointX, float clickPointY) {
        // The arc starts at the current point.
        float x0 = tempPoint[2];
        float y0 = tempPoint[3];

        //start drawing the arc
        drawArc(x0, y0, clickPointX, clickPointY, rX, rY, rotation, useLargeArc != 0, isClockwise != 0);

        // Counted and moved even when drawArc draws nothing because the points coincide.
        mCurveCount += 1;
        lastCurveType = Arc;

        moveCurrent(clickPointX, clickPointY);
        // The control point collapses onto the end point; since lastCurveType is Arc, a following
        // S or T uses the current point in any case.
        tempPoint[0] = tempPoint[2];
        tempPoint[1] = tempPoint[3];
    }


    public void a(float rX, float rY, float rotation, int useLargeArc, int isClockwise, float clickPointX, float clickPointY) {
        float x0 = tempPoint[2];
        float y0 = tempPoint[3];
        // drawArc takes absolute points, so the relative end point is added to the start.
        drawArc(x0, y0, x0 + clickPointX, y0 + clickPointY, rX, rY, rotation, useLargeArc != 0, isClockwise != 0);

        mCurveCount += 1;
        lastCurveType = Arc;

        rMoveCurrent(clickPointX, clickPointY);
        tempPoint[0] = tempPoint[2];
        tempPoint[1] = tempPoint[3];
    }


    public void Z() {
        // The current point returns to the start stored by the last M or m. The curve count and
        // curve type are left unchanged.
        mPath.close();
        tempPoint[0] = tempPoint[4];
        tempPoint[1] = tempPoint[5];
        tempPoint[2] = tempPoint[0];
        tempPoint[3] = tempPoint[1];
    }


    /**
     * Behaves exactly like Z.
     */
    public void z() {
        mPath.close();
        tempPoint[0] = tempPoint[4];
        tempPoint[1] = tempPoint[5];
        tempPoint[2] = tempPoint[0];
        tempPoint[3] = tempPoint[1];
    }


    public boolean lastIsBezier() {
        return lastCurveType == QuadBezier ||
                lastCurveType == ThreeBezier;
    }

    /**
     * Reflection of the last control point about the current point, 2 * current - control.
     * Example: current (10,0) and control (5,5) give (15,-5).
     */
    private PointF getNextCtrlPoint() {
        return new PointF(tempPoint[2] * 2 - tempPoint[0],
                tempPoint[3] * 2 - tempPoint[1]);
    }

    private void moveCurrent(float x, float y) {
        tempPoint[2] = x;
        tempPoint[3] = y;
    }

    private void rMoveCurrent(float x, float y) {
        tempPoint[2] += x;
        tempPoint[3] += y;
    }


    private void drawArc(float x0, float y0, float x, float y, float rx, float ry, float angle, boolean largeArcFlag, boolean sweepFlag) {
        double rad = Math.toRadians(angle);
        double cosAngle = Math.cos(rad);
        double sinAngle = Math.sin(rad);

        // Both endpoints are rotated by -angle and divided by the radii, which maps the ellipse
        // onto a unit circle so its centre can be found with circle geometry.
        double x1 = (cosAngle * x0 + sinAngle * y0) / rx;
        double y1 = (-sinAngle * x0 + cosAngle * y0) / ry;
        double x2 = (cosAngle * x + sinAngle * y) / rx;
        double y2 = (-sinAngle * x + cosAngle * y) / ry;

        double dx = x1 - x2;
        double dy = y1 - y2;
        double mx = (x1 + x2) / 2;
        double my = (y1 + y2) / 2;

        // Squared chord length in unit-circle space.
        double dsq = dx * dx + dy * dy;

        //two points are coincident.do nothing
        if (dsq == 0.0) {
            Log.w(TAG, " Points are coincident");
            return;
        }

        // disc equals (h/d)², where d is the chord length and h the distance from the chord
        // midpoint to the centre, from h² = 1 - d²/4; it is negative when the chord is longer than
        // the diameter 2.
        double disc = 1.0 / dsq - 1.0 / 4.0;

        //two points are too far apart,make them adjust
        // to be a diameter distance apart
        if (disc < 0.0) {
            Log.w(TAG, "Points are too far apart " + dsq);
            // Both radii are scaled by a little more than d/2 and the arc is retried. Example: dsq
            // = 16 gives adjust ≈ 2.00001, so the retried dsq is about 3.99996, just under 4, and
            // disc becomes positive.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            drawArc(x0, y0, x, y, rx * adjust, ry * adjust, angle, largeArcFlag, sweepFlag);
            return;

        }
        double s2 = Math.sqrt(disc);
        // s / sqrt(dx * dx + dy * dy)
        double sx = dx * s2;
        double sy = dy * s2;

        double cx;
        double cy;

        // The two flags choose which of the two possible centres is used, which decides whether
        // the large or small arc is drawn in the requested direction.
        if (largeArcFlag == sweepFlag) {
            cx = mx - sy;
            cy = my + sx;
        } else {
            cx = mx + sy;
            cy = my - sx;
        }

        // Start and end angles on the unit circle around the centre.
        double eta0 = Math.atan2((y1 - cy), (x1 - cx));
        double eta1 = Math.atan2((y2 - cy), (x2 - cx));
        double sweepAngle = (eta1 - eta0);
        // A full turn is added or removed so that the sign of the sweep matches sweepFlag.
        // Example: eta0 = 0 and eta1 = π/2 with sweepFlag false give -3π/2.
        if (sweepFlag != (sweepAngle >= 0)) {
            if (sweepAngle > 0) {
                sweepAngle -= 2 * Math.PI;
            } else {
                sweepAngle += 2 * Math.PI;
            }
        }

        // The centre is mapped back by scaling with the radii and then rotating by +angle into
        // path coordinates.
        cx *= rx;
        cy *= ry;
        double tempX = cx * cosAngle - cy * sinAngle;
        cy = cx * sinAngle + cy * cosAngle;
        cx = tempX;

        arcToBezier(cx, cy, rx, ry, x0, y0, rad, eta0, sweepAngle);
    }

    private void arcToBezier(double cx, double cy, double rx, double ry, double x0, double y0, double rad, double eta0, double sweepAngle) {

        // One segment for each started π/4 of sweep, so each cubic spans at most 45°. Example: a
        // sweep of π gives 4 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4 / Math.PI));

        double cosAngle = Math.cos(rad);
        double sinAngle = Math.sin(rad);

        double ctp = Math.cos(eta0);
        double stp = Math.sin(eta0);

        // 起点处的切线方向
        double c1x = (-rx) * cosAngle * stp - ry * sinAngle * ctp;
        double c1y = (-rx) * sinAngle * stp + ry * cosAngle * ctp;

        for (int i = 0; i < segments; i++) {
            // Each pass advances by an equal share of the sweep from where the previous segment
            // ended.
            double eta1 = eta0 + sweepAngle / segments;
            double sin_eta1 = Math.sin(eta1);
            double cos_eta1 = Math.cos(eta1);

            // End point of this segment on the rotated ellipse; (dx, dy) is the ellipse derivative
            // at that point.
            double e2x = cx + (rx) * cosAngle * cos_eta1 - ry * sinAngle * sin_eta1;
            double e2y = cy + (rx) * sinAngle * cos_eta1 + (ry) * cosAngle * sin_eta1;
            double dx = (-rx) * cosAngle * sin_eta1 - ry * sinAngle * cos_eta1;
            double dy = (-rx) * sinAngle * sin_eta1 + ry * cosAngle * cos_eta1;

            double eta = eta1 - eta0;
            double t = Math.tan(eta / 2.0);
            // alpha scales the start and end derivatives to place control points q1 and q2, so the
            // cubic follows the elliptical segment spanning eta.
            double alpha = Math.sin(eta) * (Math.sqrt(4.0 + 3.0 * t * t) - 1) / 3.0;

            double q1x = x0 + alpha * c1x;
            double q1y = y0 + alpha * c1y;
            double q2x = e2x - alpha * dx;
            double q2y = e2y - alpha * dy;

            mPath.rLineTo(0, 0);
            mPath.cubicTo((float) q1x, (float) q1y, (float) q2x,
                    (float) q2y, (float) e2x, (float) e2y);

            // The end point and its derivative become the start point and start tangent of the
            // next segment.
            c1x = dx;
            c1y = dy;
            x0 = e2x;
            y0 = e2y;
            eta0 = eta1;
        }
    }

}

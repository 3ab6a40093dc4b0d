// Stand-in for MagicIndicator's TriangularPagerIndicator: a line along the edge with a triangle under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Rect> titleBounds = new ArrayList<>();
    private int selected;
    private int lineHeight;
    private int triangleHeight;
    private boolean reverse;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = (int) (3 * density);
        triangleHeight = (int) (8 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Reversed, the line runs along the top and the triangle points down into the tab. */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setTriangleHeight(int triangleHeight) {
        this.triangleHeight = triangleHeight;
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The triangle jumps to the new tab; the library's indicator slides it along during page
        // scrolls.
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        if (lineHeight > 0) {
            if (reverse) {
                canvas.drawRect(0, 0, getWidth(), lineHeight, paint);
            } else {
                canvas.drawRect(0, height - lineHeight, getWidth(), height, paint);
            }
        }
        if (selected < 0 || selected >= titleBounds.size() || triangleHeight <= 0) {
            return;
        }
        float centerX = titleBounds.get(selected).exactCenterX();
        // Triangle width is twice its height here; the library's indicator sets width separately
        // (setTriangleWidth) and has a y offset.
        float halfWidth = triangleHeight;
        path.reset();
        if (reverse) {
            path.moveTo(centerX - halfWidth, lineHeight);
            path.lineTo(centerX + halfWidth, lineHeight);
            path.lineTo(centerX, lineHeight + triangleHeight);
        } else {
            path.moveTo(centerX - halfWidth, height - lineHeight);
            path.lineTo(centerX + halfWidth, height - lineHeight);
            path.lineTo(centerX, height - lineHeight - triangleHeight);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}

/*
 * Each draw clips the canvas to the largest circle that fits the view and lets the image draw
 * inside it. It then restores the canvas and strokes the ring on top, so the ring is not clipped.
 */
package valdedex.com.lenovoirapromotor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to a circle, with a ring in the color given to setBorderColor.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * A stroke-only paint that stays black, the Paint default, until setBorderColor changes it.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2dp wide, converted to pixels, for example 6px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        // Redraws so the new color shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side: a 200 by 100 view gets radius 50.
        float radius = Math.min(cx, cy);
        // The path is reused across draws and reset each time, so a size change is picked up.
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // Inset by half the stroke width so the ring's outer edge sits on the circle and is not
        // cut off at the view's bounds.
        canvas.drawCircle(cx, cy, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
    }
}

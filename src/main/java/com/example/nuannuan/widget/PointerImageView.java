/*
 * An ImageView that tilts its image in 45-degree steps, chosen by which band a float quantity
 * falls in. The value comes from the quantity XML attribute in the attribute-taking constructors,
 * or from setQuantity. onDraw rotates the canvas before ImageView draws.
 */
package com.example.nuannuan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.example.nuannuan.R;

public class PointerImageView extends ImageView {

    /**
     * Zero means no rotation; it is also the default when the attribute is absent.
     */
    private float quantity = 0;

    public PointerImageView(Context context) {
        super(context);
    }

    public PointerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PointerImageView);
        // Falls back to 0 when the attribute is not set; the TypedArray is recycled right after
        // reading.
        quantity = array.getFloat(R.styleable.PointerImageView_quantity, 0);
        Log.e("BOBO", "quantity111 = " + quantity);
        array.recycle();
    }


    public PointerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PointerImageView);
        quantity = array.getFloat(R.styleable.PointerImageView_quantity, 0);
        Log.e("BOBO", "quantity222 = " + quantity);
        array.recycle();
    }


    public PointerImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PointerImageView);
        quantity = array.getFloat(R.styleable.PointerImageView_quantity, 0);
        Log.e("BOBO", "quantity333 = " + quantity);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("BOBO", "quantity444 = " + quantity);
        // Example: quantity 20 is in [18,22), so the canvas turns -45 degrees about (width/5*3,
        // height/5*3). Integer division means a 103-pixel width gives 103/5*3 = 60. Values from 22
        // to 25 stay upright.
        if(quantity != 0){
            if(quantity < 18){
                canvas.rotate(-90, canvas.getWidth() / 5 * 3, canvas.getHeight() / 5 * 3);
            }else if(quantity < 22){
                canvas.rotate(-45, canvas.getWidth() / 5 * 3, canvas.getHeight() / 5 * 3);
            }else if(quantity <= 25){
                // pointer stays upright
            }else if(quantity <= 28){
                // Positive tilts pivot at two fifths of the width instead of three fifths.
                canvas.rotate(45, canvas.getWidth() / 5 * 2, canvas.getHeight() / 5 *3);
            }else if(quantity > 28){
                canvas.rotate(90, canvas.getWidth() / 5 * 2, canvas.getHeight() / 5 *3);
            }
        }
        // The rotation has to come before this call so the image is drawn on the turned canvas.
        super.onDraw(canvas);
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
        // Schedules a redraw so onDraw applies the new band.
        invalidate();
    }
}

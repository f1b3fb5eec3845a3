/*
 * Draws a vertical strip of index entries and reports which entry a finger is over. onDraw
 * measures each entry with the shared textPaint and adds its text height to a running total. It
 * then spreads the height left over evenly between the entries. Entries longer than two characters
 * are cut into two-character lines and drawn as one group. onTouchEvent maps the touch's y
 * position onto the letters array by proportion, passes the entry to the registered listener, and
 * tints the background while a press lasts.
 */
package com.dralero.common_base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.xiangxue.R;

import app.common.base.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class RightBar extends View {


    /**
     * The text color comes from the RightBar styleable attributes; text size, fill style,
     * antialiasing and dithering are fixed here.
     */
    public RightBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        textPaint = new Paint();
        // The size is 12 dp, converted to pixels by JsonUtils.dpToPx, so the glyph sizes measured
        // in onDraw depend on the device density.
        textPaint.setTextSize(JsonUtils.dpToPx(context, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setDither(true);//防抖动
        // Only the text color is read, with #666666 as the default; the array must be recycled
        // after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightBar);
        int color = typedArray.getColor(R.styleable.RightBar_rightBarTextColor, Color.parseColor("#666666"));
        textPaint.setColor(color);
        typedArray.recycle();


    }

    /**
     * onDraw uses this paint both to measure entries and to draw them, so any change to its size
     * or typeface also changes the layout.
     */
    public Paint textPaint;
    public Context context;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // 计算每一个A-Z的坐标
        float singH = 0;
        float count = 0;
        List<LetterItem> letterItems = new ArrayList<>();
        for (int i = 0; i < letters.length; i++) {
            LetterItem letterItem = new LetterItem();
            // An entry of one or two characters becomes one item, centred horizontally at half the
            // view width minus half its measured text width.
            if (letters[i].length()<=2) {
                Rect rect = new Rect();
                textPaint.getTextBounds(letters[i], 0, letters[i].length(), rect);
                singH = rect.bottom - rect.top;
                count += singH;
                float textWidth = textPaint.measureText(letters[i]);
                letterItem.offsetX = (float) (getWidth() / 2 - textWidth / 2);
                letterItem.offsetY = count;
                letterItem.text = letters[i];
                letterItems.add(letterItem);
            }else {
                // 多字符的项按两个字符一行拆分
                String letter = letters[i];
                List<String> lineStrings = new ArrayList<>();
                char[] chars = letter.toCharArray();
                // Example: "ABCDE" gives "AB", then "CD", then "E", because index 4 is the last
                // char.
                for (int j = 0; j < chars.length; j = j + 2) {
                    if (j == chars.length - 1) {
                        lineStrings.add("" + chars[j] + "");
                    } else {
                        lineStrings.add("" + chars[j] + chars[j + 1] + "");
                    }
                }
                String[] items = lineStrings.toArray(new String[lineStrings.size()]);
                float textSizeDp = 12;
                textPaint.setTextSize(JsonUtils.dpToPx(context, textSizeDp));
                List<LetterItem> childrens = new ArrayList<>();
                for (int j = 0; j < items.length; j++) {
                    LetterItem lineItem = new LetterItem();
                    String item = items[j];
                    Rect rect = new Rect();
                    textPaint.getTextBounds(item, 0, item.length(), rect);
                    lineItem.offsetX =  (float) (width/2 - textPaint.measureText(item)/2);
                    lineItem.text = item;
                    singH = rect.bottom-rect.top;
                    count+=singH;
                    lineItem.offsetY = count;
                    childrens.add(lineItem);
                }
                multiCharGroups++;
                letterItem.children = childrens;
                letterItems.add(letterItem);
            }
        }
        // 根据文字的高度
        float sp = (getHeight()-count)/letters.length;
        for (int i = 0; i < letterItems.size(); i++) {
            LetterItem letterItem = letterItems.get(i);
            List<LetterItem> childs = letterItem.children;
            // Lines of a split entry get the same shift as their parent entry, so they sit
            // together with no gap between them.
            if (childs ==null) childs = new ArrayList<>();
            if (!childs.isEmpty()) {
                for (int j = 0; j< childs.size();j++){
                    LetterItem child = childs.get(j);
                    String text = child.text;
                    if (text == null) text = "";
                    canvas.drawText(text, child.offsetX, child.offsetY + (i)*sp, textPaint);
                }
            }else {
                String text = letterItem.text;
                if (text == null) text = "";
                canvas.drawText(text,letterItem.offsetX,letterItem.offsetY+(i)*sp,textPaint);
            }

        }
    }

    // 定义存储字母的数组
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I"
            , "J", "K", "L", "M", "N", "O", "P", "Q", "R"
            , "S", "T", "U", "V", "W", "X", "Y", "Z","#"};

    /**
     * onDraw adds one for every multi-character entry on every draw pass; nothing in this class
     * resets it.
     */
    public int multiCharGroups = 0;

    //绘制测量过的字母item
    public class LetterItem {
        /**
         * Only split entries set this list; when it is non-empty, its lines are drawn instead of
         * text.
         */
        public List<LetterItem> children;
        public String text;
        public float offsetX;
        /**
         * This is the baseline before the even spacing is added.
         */
        public float offsetY;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Example: y 110 in a 540 px view with 27 entries gives 110/540*27 = 5.5, truncated to 5,
        // which is "F". Dragging above or below the view gives an index outside the array, which
        // the move branch checks.
        int index = (int) (y / getHeight() * letters.length);
        Log.e("tag", "移动:" + index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (listener != null && (letters.length > index && index >= 0)) {
                    listener.onTouchMoved(x, y, index, letters[index]);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onTouchStarted(index, letters[index]);
                // The background is highlighted on press and cleared on up or cancel.
                setBackgroundColor(getResources().getColor(R.color.color_spacing));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onTouchReleased();
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                invalidate();
                break;
        }
        // Returning true for every event lets the view keep receiving MOVE and UP for the gesture.
        return true;
    }

    /**
     * The listener may stay null, since each callback call checks it first.
     */
    public OnTouchLetterListener listener;

    public void setListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    //#region 触摸事件的监听
    public interface OnTouchLetterListener {
        void onTouchStarted(int index, String letter);
        void onTouchMoved(float x, float y, int index, String letter);
        void onTouchReleased();
    }
    //#endregion
}

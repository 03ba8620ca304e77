package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * Stand-in for cn.qqtheme.framework.picker.OptionPicker (AndroidPicker, not served): a dialog with
 * one wheel of the given items; 确定 reports the index and the item to the listener.
 */
public class OptionPicker extends PickerDialog {
    private final String[] items;
    private int selectedIndex;
    private int textSize;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    /** Looks only; the wheel has no divider to size here. */
    public void setDividerRatio(int ratio) {
    }

    /** Looks only; the wheel has no shadow to colour here. */
    public void setShadowColor(int color, int alpha) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Item text size in sp (applied where NumberPicker supports it, API 29 on). */
    public void setTextSize(int size) {
        textSize = size;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeContentView() {
        wheel = wheel(Arrays.asList(items), selectedIndex);
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    @Override
    void onSubmit() {
        if (listener != null && items.length > 0) {
            listener.onOptionPicked(wheel.getValue(), items[wheel.getValue()]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}

package cn.qqtheme.framework.picker;

import android.app.Activity;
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
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setDividerRatio(int ratio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setTextSize(int size) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeContentView() {
        return wheel = wheel(Arrays.asList(items), selectedIndex);
    }

    @Override
    void onSubmit() {
        listener.onOptionPicked(wheel.getValue(), items[wheel.getValue()]);
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}

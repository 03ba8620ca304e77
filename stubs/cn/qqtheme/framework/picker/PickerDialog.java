package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Part of the stand-in for cn.qqtheme.framework (AndroidPicker, not served): the shared part of
 * the pickers, an AlertDialog around wheels (NumberPicker) with 确定 / 取消. 确定 reports the pick.
 */
abstract class PickerDialog {
    protected final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean cycle = true;

    PickerDialog(Activity activity) {
        this.activity = activity;
    }

    /** Builds the wheels, called once per show(). */
    abstract View makeContentView();

    /** Reports the current pick to the listener. */
    abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCycleDisable(boolean cycleDisable) {
        cycle = !cycleDisable;
    }

    public void setSubmitTextColor(int color) {
    }

    public void setCancelTextColor(int color) {
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(makeContentView())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /** A new wheel offering items, on index selected (kept inside the items). */
    NumberPicker wheel(List<String> items, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setItems(wheel, items, selected);
        return wheel;
    }

    /** Replaces the items of a wheel; NumberPicker needs the labels cleared before the range shrinks. */
    void setItems(NumberPicker wheel, List<String> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        wheel.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        wheel.setWrapSelectorWheel(cycle);
    }
}

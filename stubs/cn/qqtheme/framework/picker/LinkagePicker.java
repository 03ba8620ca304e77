package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for cn.qqtheme.framework.picker.LinkagePicker (AndroidPicker, not served): a dialog with
 * three cascading wheels (the app's provider is never only two) whose items come from the
 * DataProvider, asked again whenever an earlier wheel changes; 确定 reports the chosen items.
 */
public class LinkagePicker extends PickerDialog {
    private final DataProvider provider;
    private NumberPicker firstWheel, secondWheel, thirdWheel;
    private List<String> first, second, third;
    private OnStringPickListener listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setLabel(String firstLabel, String secondLabel) {
    }

    public void setContentPadding(int leftRight, int topBottom) {
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeContentView() {
        // This stub always builds three wheels and never asks isOnlyTwo, unlike AndroidPicker,
        // which leaves out the third wheel when it answers true.
        first = provider.provideFirstData();
        firstWheel = wheel(first, 0);
        secondWheel = wheel(new ArrayList<String>(), 0);
        thirdWheel = wheel(new ArrayList<String>(), 0);
        fillSecond();
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(firstWheel);
        layout.addView(secondWheel);
        layout.addView(thirdWheel);
        return layout;
    }

    private void fillSecond() {
        second = provider.provideSecondData(firstWheel.getValue());
        setItems(secondWheel, second, 0);
        fillThird();
    }

    private void fillThird() {
        third = provider.provideThirdData(firstWheel.getValue(), secondWheel.getValue());
        setItems(thirdWheel, third, 0);
    }

    @Override
    void onSubmit() {
        listener.onPicked(first.get(firstWheel.getValue()), second.get(secondWheel.getValue()),
                third.get(thirdWheel.getValue()));
    }

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }
}

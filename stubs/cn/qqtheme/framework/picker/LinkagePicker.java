package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for cn.qqtheme.framework.picker.LinkagePicker (AndroidPicker, not served): a dialog with
 * two or three cascading wheels whose items come from the DataProvider, asked again whenever an
 * earlier wheel changes; 确定 reports the chosen items to the listener.
 */
public class LinkagePicker extends PickerDialog {
    private final DataProvider provider;
    private String firstLabel = "", secondLabel = "";
    private boolean useWeight;
    private int paddingLeftRight, paddingTopBottom;
    private NumberPicker firstWheel, secondWheel, thirdWheel;
    private List<String> first, second, third;
    private OnStringPickListener listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Texts shown after the first and the second wheel. */
    public void setLabel(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /** Padding around the wheels, in dp. */
    public void setContentPadding(int leftRight, int topBottom) {
        paddingLeftRight = leftRight;
        paddingTopBottom = topBottom;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeContentView() {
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
        float dp = activity.getResources().getDisplayMetrics().density;
        layout.setPadding((int) (paddingLeftRight * dp), (int) (paddingTopBottom * dp),
                (int) (paddingLeftRight * dp), (int) (paddingTopBottom * dp));
        add(layout, firstWheel, firstLabel);
        add(layout, secondWheel, secondLabel);
        if (!provider.isOnlyTwo()) {
            add(layout, thirdWheel, null);
        }
        return layout;
    }

    private void add(LinearLayout layout, NumberPicker wheel, String label) {
        layout.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, -2, 1) : new LinearLayout.LayoutParams(-2, -2));
        if (label != null) {
            TextView text = new TextView(activity);
            text.setText(label);
            layout.addView(text);
        }
    }

    private void fillSecond() {
        second = provider.provideSecondData(firstWheel.getValue());
        setItems(secondWheel, second, 0);
        fillThird();
    }

    private void fillThird() {
        if (provider.isOnlyTwo()) {
            return;
        }
        third = provider.provideThirdData(firstWheel.getValue(), secondWheel.getValue());
        if (third == null) {
            third = new ArrayList<>();
        }
        setItems(thirdWheel, third, 0);
    }

    @Override
    void onSubmit() {
        if (listener != null && !first.isEmpty() && !second.isEmpty()) {
            listener.onPicked(first.get(firstWheel.getValue()), second.get(secondWheel.getValue()),
                    provider.isOnlyTwo() || third.isEmpty() ? "" : third.get(thirdWheel.getValue()));
        }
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

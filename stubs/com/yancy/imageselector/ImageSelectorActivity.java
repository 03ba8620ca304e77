package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for com.yancy.imageselector.ImageSelectorActivity (not served): lists the pictures in
 * one folder (the system property "imageselector.dir", else the app's external Pictures dir).
 * A tap returns RESULT_OK with that picture's path (cropped first when the config asks for it)
 * in a one-element string list under EXTRA_RESULT; back returns RESULT_CANCELED.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";

    /** Set by ImageSelector.open just before it starts this screen. */
    static ImageConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = System.getProperty("imageselector.dir");
        File folder = dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        final List<File> images = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    images.add(file);
                }
            }
        }
        TextView title = new TextView(this);
        title.setText(images.isEmpty() ? "没有图片" : "选择图片");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, images) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    LinearLayout layout = new LinearLayout(getContext());
                    int size = (int) (64 * getResources().getDisplayMetrics().density);
                    layout.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
                    layout.addView(new TextView(getContext()));
                    row = layout;
                }
                File file = getItem(position);
                config.loader.displayImage(getContext(), file.getPath(), (ImageView) ((ViewGroup) row).getChildAt(0));
                ((TextView) ((ViewGroup) row).getChildAt(1)).setText(file.getName());
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(crop(images.get(position)));
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list);
        setContentView(root);
    }

    /**
     * Cuts the largest centred aspectX:aspectY part of the picture, scales it down to fit
     * outputX by outputY and writes it as a JPEG under filePath in the external files dir.
     * Gives the original path when no crop is asked for or the file does not decode.
     */
    private String crop(File file) {
        Bitmap bitmap = config.aspectX > 0 ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap == null) {
            return file.getPath();
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, h * config.aspectX / config.aspectY);
        int ch = cw * config.aspectY / config.aspectX;
        float scale = Math.min(1f, Math.min((float) config.outputX / cw, (float) config.outputY / ch));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
        File out = new File(getExternalFilesDir(null) + config.filePath, "crop_" + System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return file.getPath();
        }
        return out.getPath();
    }
}

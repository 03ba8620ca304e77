/*
 * Binds a list of LishiBean.lishi records to rows of lishi_item. Each row shows the user's avatar,
 * name, sex icon and add time, a star image picked from the star string, and a nested three-column
 * grid of tags split from the content string. The constructor stores the context and the list, and
 * onBindViewHolder and getItemCount then read that list by position. The list is held by
 * reference, so changes to it must be reported to the RecyclerView. The button in each row opens
 * Activity_shensu with that row's order_id.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Biaoqian;
import com.zy.anshundasiji.model.LishiBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.ui.activity.Activity_shensu;
import com.zy.anshundasiji.ui.widget.GlideCircleTransform;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.Recycle_item;

import java.util.ArrayList;

public class LishiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to load avatars through Glide, to build the nested grid's adapter and
     * layout manager, and to start Activity_shensu.
     */
    Context mContext;
    /**
     * Read by position in every bind and sized by getItemCount; the adapter keeps the caller's
     * list rather than a copy.
     */
    ArrayList<LishiBean.lishi> list;

    public LishiAdapter(Context mContext, ArrayList<LishiBean.lishi> list) {
        this.mContext = mContext;
        this.list = list;
        // Each bind of a row with tags replaces this with a new list, so this empty list only
        // lasts until the first such bind.
        tags = new ArrayList<>();
    }

    ArrayList<Biaoqian> tags;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a NormalHolder over the same lishi_item layout.
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.lishi_item, null));
    }

    /**
     * Scratch array that one bind fills from the split content. It is shared by all rows and only
     * holds the most recently bound row's tags.
     */
    String[] tagNames;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            // The star string picks the drawable and the button's visibility: "1" to "4" show the
            // shensu button and "5" hides it. For example, star "3" sets one_sanxing and makes the
            // button visible.
            if (list.get(position).star.equals("1")) {
                ((NormalHolder) holder).xingji_img.setImageResource(R.drawable.one_yixing);
                ((NormalHolder) holder).shensu.setVisibility(View.VISIBLE);
            } else if (list.get(position).star.equals("2")) {
                ((NormalHolder) holder).xingji_img.setImageResource(R.drawable.one_liangxing);
                ((NormalHolder) holder).shensu.setVisibility(View.VISIBLE);
            } else if (list.get(position).star.equals("3")) {
                ((NormalHolder) holder).xingji_img.setImageResource(R.drawable.one_sanxing);
                ((NormalHolder) holder).shensu.setVisibility(View.VISIBLE);
            } else if (list.get(position).star.equals("4")) {
                ((NormalHolder) holder).xingji_img.setImageResource(R.drawable.one_sixing);
                ((NormalHolder) holder).shensu.setVisibility(View.VISIBLE);
            } else if (list.get(position).star.equals("5")) {
                ((NormalHolder) holder).xingji_img.setImageResource(R.drawable.one_wuxing);
                ((NormalHolder) holder).shensu.setVisibility(View.GONE);
            }
            ((NormalHolder) holder).shensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final bind parameter captured by this listener, so a click
                    // reads the order_id of the row as it was when bound.
                    Intent intent=new Intent();
                    intent.setClass(mContext, Activity_shensu.class);
                    // The order id goes through the Bun putString/ok chain under key "id", and the
                    // result is attached under the extra key "data".
                    intent.putExtra("data",new Bun().putString("id",list.get(position).order_id).ok());
                    mContext.startActivity(intent);
                }
            });
            ((NormalHolder) holder).nickname.setText(list.get(position).user.username);
            ((NormalHolder) holder).addtime.setText(list.get(position).addtime);
            // The avatar path is appended to the uploads base. The placeholder shows while it
            // loads, and the circle transform crops it round.
            Glide.with(mContext).load(Const.BASE_PHOTO_URL+list.get(position).user.avatar).fitCenter().crossFade().transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.adm).into( ((NormalHolder) holder).photo);
            // sex is compared with the Chinese words for male and female. Any other value shows
            // no icon.
            if (list.get(position).user.sex.equals("男")) {
                ((NormalHolder) holder).sex.setImageResource(R.drawable.one_nan);
            } else if (list.get(position).user.sex.equals("女")) {
                ((NormalHolder) holder).sex.setImageResource(R.drawable.one_nv);
            } else {
                ((NormalHolder) holder).sex.setImageDrawable(null);
            }
           // An empty content string hides the tag grid. content is dereferenced with equals, so
           // it must not be null.
           if (list.get(position).content.equals("")) {
               ((NormalHolder) holder).recycler_view.setVisibility(View.GONE);
            } else {
               ((NormalHolder) holder).recycler_view.setVisibility(View.VISIBLE);
               // Tags are comma separated, so content "a,b,c" gives three Biaoqian items with
               // biaoqian "a", "b" and "c". String.split drops trailing empty pieces, so "a,b,"
               // also gives two.
               tagNames = list.get(position).content.split(",");
                 tags = new ArrayList<>();
                for (int i = 0; i < tagNames.length; i++) {
                    Biaoqian bqs=new Biaoqian();
                    bqs.biaoqian=tagNames[i];
                    tags.add(bqs);

                }
                // Each bind builds a new tag adapter over a new list of this row's tags, so each row
                // keeps its own.
                final PingjiaAdapter adapter = new PingjiaAdapter(mContext, tags);
                ((NormalHolder) holder).recycler_view.setLayoutManager(new GridLayoutManager(mContext,3));
                // the item decoration is added only once per row holder
                if (!((NormalHolder) holder).first) {
                    ((NormalHolder) holder).recycler_view.addItemDecoration(new Recycle_item(5));
                    ((NormalHolder) holder).first=true;
                }
                ((NormalHolder) holder).recycler_view.setItemAnimator(new DefaultItemAnimator());
                ((NormalHolder) holder).recycler_view.setAdapter(adapter);
                adapter.setOnItemClickLitsener(new PingjiaAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        }
    }
    /**
     * Finds each row view by id once in the constructor, so binding only casts the holder and sets
     * values.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        ImageView photo, sex, xingji_img;
        TextView nickname, addtime,shensu;
        RecyclerView recycler_view;
        /**
         * Set once this row's tag grid decoration has been added.
         */
        boolean first;
        public NormalHolder(View itemView) {
            super(itemView);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            addtime = (TextView) itemView.findViewById(R.id.addtime);
            shensu = (TextView) itemView.findViewById(R.id.shensu);
            photo=(ImageView)itemView.findViewById(R.id.photo);
            sex=(ImageView)itemView.findViewById(R.id.sex);
            xingji_img=(ImageView)itemView.findViewById(R.id.xingji_img);
            recycler_view=(RecyclerView)itemView.findViewById(R.id.recycler_view);
        }
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size, with no extra header or footer rows.
        return list.size();
    }
}

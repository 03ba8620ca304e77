package com.zy.anshundasiji.ui.activity.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * A list fragment without title bar; the list is R.id.recycler_view of the layout. Its data is
 * always pushed whole through bd, so it has no further pages.
 */
public abstract class RecycleViewNoToolBarFragment<P extends RefreshAndLoadMorePresenter, A extends BaseAdapter<?, T, ?>, T>
        extends BaseFragment<P> implements LoadMoreView, BaseAdapter.OnItemClickListener<T> {

    protected RecyclerView recyclerView;
    protected A adapter;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    @Override
    protected void initThings(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the list; flag is not read.
     */
    public void bd(ArrayList<T> list, String flag) {
        adapter.setData(list, false);
    }

    public void hasMore() {
    }

    public void noMore() {
    }
}

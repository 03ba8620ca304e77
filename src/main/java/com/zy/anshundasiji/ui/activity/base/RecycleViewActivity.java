package com.zy.anshundasiji.ui.activity.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * A titled list. recyclerView is bound by RecycleViewActivity$$ViewBinder. page is the page last
 * asked for (back to 1 on every resume), count the page size. After hasMore(), reaching the end
 * of the list asks the presenter for the next page.
 */
public abstract class RecycleViewActivity<P extends RefreshAndLoadMorePresenter, A extends BaseAdapter<?, T, ?>, T>
        extends ToolBarActivity<P> implements LoadMoreView, BaseAdapter.OnItemClickListener<T> {

    protected RecyclerView recyclerView;
    protected A adapter;
    protected int page = 1;
    protected int count = 10;
    private boolean more;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (more && !view.canScrollVertically(1)) {
                    more = false;
                    presenter.getData(++page, count);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
    }

    /**
     * Page 1 replaces the list; a later page is added after it.
     */
    public void bd(ArrayList<T> list) {
        adapter.setData(list, page > 1);
    }

    public void hasMore() {
        more = true;
    }

    public void noMore() {
        more = false;
    }
}

/*
 * Base RecyclerView adapter that puts an optional header view at position 0 and an optional footer
 * view at the last position around a list of items of type M, while subclasses supply the row
 * layout, the holder creation and the binding. getItemCount, getItemViewType, binding and every
 * data mutator apply the same offset: a data index is its adapter position minus one when a header
 * is set. The presenter and the load status are only stored here for subclasses and callers.
 */
package com.belsatra.huoladuo.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M, P extends BasePresenterImp> extends RecyclerView.Adapter<VH> {
    public ArrayList<M> data = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public P presenter;
    /**
     * When true, one extra row after the data is reserved for the footer, whether or not a footer
     * view is set.
     */
    public boolean isAddFooter = false;
    public OnItemClickListener mOnItemClickListener;//RecyclerView的item的点击事件的接口
    private View header, footer;

    /**
     * Only written by loading, hasMore and noMore and read through getStatus; nothing in this
     * class changes its rows by it.
     */
    private int status = Const.STATUS_HASMORE;//加载状态，0：还有更多，1：暂无更多，2：加载中...

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }



    /**
     * 初始化
     *
     * @param context 上下文
     * @param header   头部
     */
    public BaseAdapter( Context context, View header) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.header = header;
    }
    /**
     * The single view becomes the footer when isAddFooter is true and the header otherwise, so
     * this form cannot set both.
     */
    public BaseAdapter( Context context, View view, boolean isAddFooter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.isAddFooter = isAddFooter;
        if (this.isAddFooter) {
            this.footer = view;
        } else {
            header = view;
        }
    }



    /**
     * 初始化
     *
     * @param context 上下文
     * @param header   头部
     * @param footer   尾部
     */
    public BaseAdapter(Context context, P presenter, View header, View footer) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.isAddFooter = footer != null;
        this.footer = footer;
        this.header = header;
    }

    /**
     * 初始化
     *  @param context 上下文
     * @param view  头部或尾部
     * @param isAddFooter 是否添加尾部
     */
    public BaseAdapter(Context context, P presenter,  View view, boolean isAddFooter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.isAddFooter = isAddFooter;
        if (this.isAddFooter) {
            this.footer = view;
        } else {
            header = view;
        }
    }
    public BaseAdapter(Context context, P presenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    /**
     * 初始化
     *  @param context 上下文
     * @param header  头部
     */
    public BaseAdapter(Context context, P presenter,  View header) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.header = header;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {

        // Header is tested first. With a header, a footer and no data the count is 2, so position
        // 0 is the header and 1 the footer; with three items the count is 5, position 4 is the
        // footer and 1 to 3 are normal.
        if (header != null && position == 0) {
            //头部
            return Const.VIEW_TYPE_HEADER;
        } else if (isAddFooter && position == getItemCount() - 1) {

            //尾部
            return Const.VIEW_TYPE_FOOTER;
        } else {
            return Const.VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Const.VIEW_TYPE_HEADER) {
            return createVH(parent, viewType, header);
        } else if (viewType == Const.VIEW_TYPE_FOOTER) {

            return createVH(parent, viewType, footer);
        } else {

            // Normal rows are inflated against the parent for its layout params but not attached,
            // as RecyclerView attaches the view itself.
            return createVH(parent, viewType, LayoutInflater.from(context).inflate(this.provideItemLayoutId(), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {


        if (holder.getItemViewType() == Const.VIEW_TYPE_HEADER) {
            //头部
        } else if (holder.getItemViewType() == Const.VIEW_TYPE_FOOTER) {
            //尾部

        } else {
            // The listener is set or cleared on every bind because holders are recycled, and a
            // listener left from an earlier row would otherwise keep firing.
            if (mOnItemClickListener != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Read at click time, as rows above may have been added or removed since
                        // binding. One is subtracted when a header exists: for example, adapter
                        // position 3 with a header becomes data index 2.
                        int itemPosition = holder.getBindingAdapterPosition();
                        // A holder no longer bound to any row reports NO_POSITION, and the click
                        // is dropped.
                        if (itemPosition == RecyclerView.NO_POSITION) return;
                        //添加头部布局后，position增加，从1开始
                        mOnItemClickListener.onItemClick(view, header == null ? itemPosition : itemPosition - 1, data.get(header == null ? itemPosition : itemPosition - 1));

                    }
                });
            else {
                holder.itemView.setOnClickListener(null);
            }
            try {
                // bindData receives the data index, not the adapter position: with a header,
                // position 1 binds data item 0.
                bindData(holder, header != null ? position - 1 : position);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public abstract void bindData(VH holder, int position);

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int viewType, View item);


    @Override
    public int getItemCount() {
        if (header != null) {
            if (isAddFooter) {
                return data.size() + 2;
            } else {
                return data.size() + 1;
            }
        } else {
            if (isAddFooter) {
                return data.size() + 1;
            } else {
                return data.size();
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Replaces the whole content rather than appending, then redraws every row.
     */
    public void addDatas(List<M> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addLastData(M data) {
        this.data.add(data);
        // With a header and two items, the new third item has index 2 and adapter position 3,
        // which equals the new size.
        notifyItemInserted(header != null ? this.data.size() : this.data.size() - 1);
    }

    public void addFirstData(M data) {
        this.data.add(0, data);
        // Inserted just after the header, so with a header the new row is position 1.
        notifyItemInserted(header != null ? 1 : 0);
    }

    public void removeFirstData() {
        this.data.remove(0);
        notifyItemRemoved(header != null ? 1 : 0);
    }

    public void removeLastData() {
        this.data.remove(this.data.size() - 1);
        notifyItemChanged(this.data.size() - 1);
        notifyDataSetChanged();

    }

    /**
     * Clears the list, then re-adds the items one by one, notifying each row as it is inserted.
     */
    public void addDataAnim(ArrayList<M> list) {
        int start = header != null ? 1 : 0;
        // The old size is read before clearing so the removal range covers exactly the old rows
        // after the header; the footer row stays. With a header and four old items, positions 1 to
        // 4 are removed and new items go in at 1, 2 and so on.
        int removed = data.size();
        data.clear();
        notifyItemRangeRemoved(start, removed);
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i));
            notifyItemInserted(start + i);
        }
    }

    public void addMore(List<M> data) {

        // The start is taken before addAll, so it points at the first new row: with a header and
        // five items, adding three notifies positions 6 to 8.
        int start = header != null ? this.data.size() + 1 : this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    //正在加载中...
    public void loading() {
        status = Const.STATUS_LOADING;
    }

    //还有更多
    public void hasMore() {
        status = Const.STATUS_HASMORE;
    }

    //加载完毕
    public void noMore() {
        status = Const.STATUS_NOMORE;
    }

    public int getStatus() {
        return status;
    }


    /**
     * Only swaps the view: isAddFooter and the row count stay as they are, and holders already
     * created keep the old view.
     */
    public void setFooter(View footer) {
        this.footer = footer;
    }

    public void removeItem(M data) {
        // Removes the first element equal by equals; if none matches, nothing is removed but every
        // row is still redrawn.
        this.data.remove(data);
        notifyDataSetChanged();
    }

}

/*
 * Shows a list of first-level function names, with one row marked as selected by a white
 * background. The selected position lives in funcOneId, shared between bind and click: a tap
 * stores its position, tells the listener, then rebinds all rows so the old choice loses its
 * highlight. Callers can also set the selection or swap the list through the two
 * notifyDataSetChanged overloads.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WorkFunctionInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkFunctionOneAdapter extends RecyclerView.Adapter<WorkFunctionOneAdapter.ViewHolder> {
    public List<WorkFunctionInfo> funcOneList = new ArrayList<>();
    public WorkFuncOneListener workFuncOneListener;
    /**
     * Starts at 0, so the first row is highlighted before any tap; it holds a list position, not
     * an item id.
     */
    public int funcOneId = 0;
    public LayoutInflater inflater;

    public WorkFunctionOneAdapter(List<WorkFunctionInfo> funcOneList, WorkFuncOneListener workFuncOneListener) {
        this.funcOneList = funcOneList;
        this.workFuncOneListener = workFuncOneListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return funcOneList.size();
    }

    /**
     * Calling the no-argument form reaches RecyclerView's own refresh, not this overload.
     */
    public void notifyDataSetChanged(List<WorkFunctionInfo> funcOneList) {
        this.funcOneList = funcOneList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvFunctionOneName.setText(funcOneList.get(position).getOneFunctionName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the position first means funcOneId already holds the new selection when
                // the listener runs, and the full refresh afterwards repaints both the old and new
                // rows.
                funcOneId = position;
                if (workFuncOneListener != null) {
                    workFuncOneListener.onWorkFuncOneListener(position);
                }
                notifyDataSetChanged();
            }
        });
        // Every row sets its background in both cases, because a reused holder would otherwise
        // keep a stale highlight; 0 is a fully transparent color.
        if (funcOneId == position) {
            holder.llFunctionBg.setBackgroundColor(BaseApplication.activity.getResources().getColor(R.color.white));
        } else {
            holder.llFunctionBg.setBackgroundColor(0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.work_function_one_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets the highlighted row from outside, e.g. passing 2 marks the third row, and then redraws
     * the list.
     */
    public void notifyDataSetChanged(int funcOneId) {
        this.funcOneId = funcOneId;
        this.notifyDataSetChanged();
    }

    public interface WorkFuncOneListener {

        void onWorkFuncOneListener(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_function_one_name)
        public TextView tvFunctionOneName;
        @BindView(R.id.ll_function_bg)
        public LinearLayout llFunctionBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

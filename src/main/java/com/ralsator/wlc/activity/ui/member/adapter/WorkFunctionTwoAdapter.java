/*
 * Shows a list of second-level function names and tracks one selected row by its code rather than
 * by its position. A row click toggles checkCode between that row's code and empty, reports
 * oneIndex with the row position (or -1 when cleared) to the listener, then rebinds every row.
 * During binding, each row's styling is picked by comparing its code with checkCode. Callers swap
 * in a new list and oneIndex through the notifyDataSetChanged overloads, and may also set
 * checkCode.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WorkFunctionInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkFunctionTwoAdapter extends RecyclerView.Adapter<WorkFunctionTwoAdapter.ViewHolder> {


    public List<WorkFunctionInfo.TwoFunctions> funcTwoList = new ArrayList<>();
    public FuncTwoListener funcTwoListener ;
    public LayoutInflater inflater;
    /**
     * Code of the selected row; the empty string stands for no selection.
     */
    public String checkCode = "";
    /**
     * Handed back unchanged as the first listener argument; stays -1 until a caller sets it.
     */
    public int oneIndex = -1;

    @Override
    public int getItemCount() {
        return funcTwoList.size();
    }
    public WorkFunctionTwoAdapter(List<WorkFunctionInfo.TwoFunctions> funcTwoList, FuncTwoListener funcTwoListener) {
        this.funcTwoList = funcTwoList;
        this.funcTwoListener = funcTwoListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }


    public void notifyDataSetChanged(List<WorkFunctionInfo.TwoFunctions> funcTwoList ,int oneIndex,String checkCode) {
        this.funcTwoList = funcTwoList;
        this.oneIndex = oneIndex;
        this.checkCode = checkCode;
        notifyDataSetChanged();
    }
    /**
     * Keeps the current checkCode, so an earlier selection stays marked if the new list holds the
     * same code.
     */
    public void notifyDataSetChanged(List<WorkFunctionInfo.TwoFunctions> funcTwoList ,int oneIndex) {
        this.funcTwoList = funcTwoList;
        this.oneIndex = oneIndex;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvFuncTwoName.setText(funcTwoList.get(position).getTwoFunctionsName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (funcTwoListener != null){
                    // Clicking the selected item again clears the selection
                    if (checkCode.equals(funcTwoList.get(position).getTwoFunctionsCode())){

                        checkCode ="";
                        funcTwoListener.onFuncTwoListener(oneIndex,-1);
                    }else {

                        // A null code is stored as empty, so later checkCode.equals calls keep a
                        // non-null receiver.
                        checkCode = funcTwoList.get(position).getTwoFunctionsCode() == null ? "" : funcTwoList.get(position).getTwoFunctionsCode();
                        funcTwoListener.onFuncTwoListener(oneIndex,position);
                    }
                }
                // Rebinds all rows so the row that lost the selection is restyled as well, not
                // only the clicked one.
                notifyDataSetChanged();
            }
        });

        // The row whose code equals checkCode gets R.color.job_type through a_2.a and every other
        // row gets R.color.heise_3; with checkCode "A" and rows coded "A" and "B", only the first
        // gets job_type.
        if (checkCode.equals(funcTwoList.get(position).getTwoFunctionsCode())){
            a_2.a(BaseApplication.activity,R.color.job_type,holder.tvFuncTwoName);
        }else {
            a_2.a(BaseApplication.activity,R.color.heise_3,holder.tvFuncTwoName);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.work_func_two_item,viewGroup,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_func_two_name)
        public TextView tvFuncTwoName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * checkPosition is the clicked row's position, or -1 when the click cleared the selection.
     */
    public interface FuncTwoListener{
        void onFuncTwoListener(int oneIndex ,int checkPosition);
    }
}

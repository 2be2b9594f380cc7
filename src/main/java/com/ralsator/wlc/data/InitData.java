/*
 * Keeps one process-wide InitData, created on first use, whose work-type list is filled once and
 * then read from memory by later callers.
 */
package com.ralsator.wlc.data;

import com.ralsator.wlc.been.WorkTypeInfo;

import java.util.List;

/**
 * 内存中缓存的基础数据：行业（工种）列表，取一次后整个进程内复用
 */
public class InitData {

    public static InitData intance;

    /**
     * null until the first successful getWorkType.
     */
    public List<WorkTypeInfo> workTypeList;

    /**
     * The outer null test skips the lock once the instance exists; the inner test under the class
     * lock stops two first callers from each creating one.
     */
    public static InitData getInstance() {
        if (intance == null) {
            synchronized (InitData.class) {
                if (intance == null) {
                    intance = new InitData();
                }
            }
        }
        return intance;
    }

    public List<WorkTypeInfo> getWorkTypeList() {
        return workTypeList;
    }

    public void setWorkTypeList(List<WorkTypeInfo> workTypeList) {
        this.workTypeList = workTypeList;
    }
}

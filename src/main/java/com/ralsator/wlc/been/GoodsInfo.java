/*
 * Holds one goods line, with a name, an id, a count and a price, behind plain accessors.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

public class GoodsInfo implements Serializable{

    public int goodsCount;
    public String goodsName;
    /**
     * The price is a binary double, so a sum such as 0.1 + 0.2 evaluates to 0.30000000000000004
     * and needs rounding before display or comparison.
     */
    public double goodsPrice;
    public String id;

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getId() {
        return id;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(String id) {
        this.id = id;
    }
}

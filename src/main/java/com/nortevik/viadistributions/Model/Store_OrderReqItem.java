/*
 * Defines one line of an order request as a separate Realm table, keyed by orderReqItemXrefId.
 * orderReqId holds the owning Store_OrderReq's key as a plain number, so a header's lines are
 * found by querying on that value, and nothing here stops a line from naming a header that does
 * not exist. Every field is a plain column with accessors and no calculations, so no line total or
 * price check is derived in this class.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store_OrderReqItem extends RealmObject {

    /**
     * The key is a primitive int, so it is never null and defaults to 0, which means two items
     * built with the no-arg constructor and stored before setOrderReqItemXrefId is called both
     * carry key 0 and collide.
     */
    @PrimaryKey()
    private int  orderReqItemXrefId;
    private Integer orderReqId;
    private Integer itemLineNumber;          // Line Number
    private String code;                     // code number
    private String upcCode;                   // upcCode
    private String name;                     // item name
    private Integer itemId;                 // item id
    /**
     * quantity and unitPrice are boxed, so either may be null, and a line amount computed as
     * getQuantity() * getUnitPrice() throws NullPointerException on unboxing when one is missing,
     * while 3 and 2.5 give 7.5.
     */
    private Integer quantity;               // item quantity
    private Double unitPrice;                // item Price
    /**
     * origPrice is stored independently of unitPrice, and neither setter updates the other.
     */
    private Double origPrice;                // item Orig Price

    private String category;
    private Integer packSize;      //packSize of item

    private Integer orderCentralId;//orderCentralId


    private Integer chkPrice;

    public Store_OrderReqItem() {
    }

    /**
     * Assigns the columns by position, and itemLineNumber, itemId, quantity and packSize are all
     * Integers, so passing them in the wrong order compiles and silently stores, for example, a
     * quantity of 12 as the pack size.
     */
    public Store_OrderReqItem(int orderReqItemXrefId, Integer orderReqId, Integer itemLineNumber, String code, String upcCode, String name, Integer itemId, Integer quantity, Double unitPrice, Double origPrice, String category, Integer packSize, Integer orderCentralId, Integer chkPrice) {
        this.orderReqItemXrefId = orderReqItemXrefId;
        this.orderReqId = orderReqId;
        this.itemLineNumber = itemLineNumber;
        this.code = code;
        this.upcCode = upcCode;
        this.name = name;
        this.itemId = itemId;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.origPrice = origPrice;
        this.category = category;
        this.packSize = packSize;
        this.orderCentralId = orderCentralId;
        this.chkPrice = chkPrice;
    }

    public int getOrderReqItemXrefId() {
        return orderReqItemXrefId;
    }

    public void setOrderReqItemXrefId(int orderReqItemXrefId) {
        this.orderReqItemXrefId = orderReqItemXrefId;
    }

    public Integer getOrderReqId() {
        return orderReqId;
    }

    public void setOrderReqId(Integer orderReqId) {
        this.orderReqId = orderReqId;
    }

    public Integer getItemLineNumber() {
        return itemLineNumber;
    }

    public void setItemLineNumber(Integer itemLineNumber) {
        this.itemLineNumber = itemLineNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUpcCode() {
        return upcCode;
    }

    public void setUpcCode(String upcCode) {
        this.upcCode = upcCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(Double origPrice) {
        this.origPrice = origPrice;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getPackSize() {
        return packSize;
    }

    public void setPackSize(Integer packSize) {
        this.packSize = packSize;
    }

    public void setOrderCentralId(Integer orderCentralId) {
        this.orderCentralId = orderCentralId;
    }

    public void setChkPrice(Integer chkPrice) {
        this.chkPrice = chkPrice;
    }

    public Integer getChkPrice() {
        return chkPrice;
    }
}

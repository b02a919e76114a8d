/*
 * Defines the order-request header that Realm persists as its own table, keyed by orderReqId. Each
 * field is a plain column with a getter and setter and no logic, so every rule about values lives
 * in the code that fills it. Line records in Store_OrderReqItem point back to a header only by
 * holding the same orderReqId value, not through a Realm link, so reading an order's lines means
 * querying items by that number.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Store_OrderReq  extends RealmObject {

    /**
     * Realm treats orderReqId as the primary key, so two headers stored with the same value
     * collide, and an insert-or-update copy replaces the stored row instead of adding a second
     * one.
     */
    @PrimaryKey()
    private Integer orderReqId;
    /**
     * The same field name and type also appear on Store_OrderReqItem, and nothing here keeps the
     * header's value and its lines' values in step.
     */
    private Integer orderCentralId;
    private Integer orderTypeId;
    private Integer statusId;
    private Integer accountId;//AccountId
    private Integer contacId;// ContactId
    private Integer distributorId;
    private String companyName;
    private String contactName;
    private String billTo;
    private String shipTo;
    private Date shipDate;
    private Date orderReqDate;

    /**
     * Boxed Double, so an order with no total reads back as null, and unboxing it, as in double t
     * = getTotalAmount(), throws NullPointerException.
     */
    private Double totalAmount;


    /**
     * Both timestamps are only stored, and no setter here touches them, so code that changes a
     * field must set modifyDateTime itself.
     */
    private Date insertDateTime;
    private Date modifyDateTime;

    private String signature;
    private Integer localOrderId;

    private String memo;

    /**
     * Unlike the boxed numbers above, savedStatus is a primitive int, so it is never null and
     * starts at 0 on an object built with the no-arg constructor.
     */
    private int savedStatus;


    /**
     * Realm needs this public no-argument constructor to create instances when it loads rows, so
     * it must stay.
     */
    public Store_OrderReq() {
    }

    /**
     * Assigns every column by position in declaration order, so arguments of the same type can be
     * swapped without a compile error: accountId and contacId are adjacent Integers, and passing
     * 12 then 7 stores account 12 and contact 7, whichever was meant.
     */
    public Store_OrderReq(Integer orderReqId, Integer orderCentralId, Integer orderTypeId, Integer statusId, Integer accountId, Integer contacId, Integer distributorId, String companyName, String contactName, String billTo, String shipTo, Date shipDate, Date orderReqDate, Double totalAmount, Date insertDateTime, Date modifyDateTime, String signature, Integer localOrderId, String memo,int savedStatus) {
        this.orderReqId = orderReqId;
        this.orderCentralId = orderCentralId;
        this.orderTypeId = orderTypeId;
        this.statusId = statusId;
        this.accountId = accountId;
        this.contacId = contacId;
        this.distributorId = distributorId;
        this.companyName = companyName;
        this.contactName = contactName;
        this.billTo = billTo;
        this.shipTo = shipTo;
        this.shipDate = shipDate;
        this.orderReqDate = orderReqDate;
        this.totalAmount = totalAmount;
        this.insertDateTime = insertDateTime;
        this.modifyDateTime = modifyDateTime;
        this.signature = signature;
        this.localOrderId = localOrderId;
        this.memo = memo;
        this.savedStatus = savedStatus;
    }

    public Integer getOrderReqId() {
        return orderReqId;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set this
     * before the object is first stored.
     */
    public void setOrderReqId(Integer orderReqId) {
        this.orderReqId = orderReqId;
    }

    public Integer getOrderCentralId() {
        return orderCentralId;
    }

    public void setOrderCentralId(Integer orderCentralId) {
        this.orderCentralId = orderCentralId;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getContacId() {
        return contacId;
    }

    public void setContacId(Integer contacId) {
        this.contacId = contacId;
    }

    public Integer getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Integer distributorId) {
        this.distributorId = distributorId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getBillTo() {
        return billTo;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public String getShipTo() {
        return shipTo;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public Date getShipDate() {
        return shipDate;
    }

    public void setShipDate(Date shipDate) {
        this.shipDate = shipDate;
    }

    public Date getOrderReqDate() {
        return orderReqDate;
    }

    public void setOrderReqDate(Date orderReqDate) {
        this.orderReqDate = orderReqDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Date getInsertDateTime() {
        return insertDateTime;
    }

    public void setInsertDateTime(Date insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

    public Date getModifyDateTime() {
        return modifyDateTime;
    }

    public void setModifyDateTime(Date modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Integer getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(Integer localOrderId) {
        this.localOrderId = localOrderId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setSavedStatus(int savedStatus) {
        this.savedStatus = savedStatus;
    }

    public int getSavedStatus() {
        return savedStatus;
    }
}

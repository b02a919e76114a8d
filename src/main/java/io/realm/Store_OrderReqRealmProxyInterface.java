/*
 * Declares accessors for an order request header: its central, local and request ids, type and
 * status, the account, contact and distributor, addresses, amounts, a memo and a signature. Four
 * fields use java.util.Date, which stores an instant in milliseconds and carries no time zone of
 * its own. All fields except savedStatus are reference types and can be null.
 */
package io.realm;

import java.util.Date;

public interface Store_OrderReqRealmProxyInterface {
    /**
     * An order carries three separate Integer ids, central, local and request, each read and
     * written on its own.
     */
    public Integer realmGet$orderCentralId();
    public void realmSet$orderCentralId(Integer orderCentralId);
    public Integer realmGet$localOrderId();
    public void realmSet$localOrderId(Integer localOrderId);
    public Integer realmGet$orderReqId();
    public void realmSet$orderReqId(Integer orderReqId);
    public Integer realmGet$orderTypeId();
    public void realmSet$orderTypeId(Integer orderTypeId);
    public Integer realmGet$statusId();
    public void realmSet$statusId(Integer statusId);
    /**
     * contacId is spelled this way in both accessors, so callers must use exactly that name.
     */
    public Integer realmGet$contacId();
    public void realmSet$contacId(Integer contacId);
    /**
     * totalAmount is a stored Double; nothing here sums it from the order's line items.
     */
    public Double realmGet$totalAmount();
    public void realmSet$totalAmount(Double totalAmount);
    public String realmGet$memo();
    public void realmSet$memo(String memo);
    public Integer realmGet$accountId();
    public void realmSet$accountId(Integer accountId);
    public String realmGet$companyName();
    public void realmSet$companyName(String companyName);
    public String realmGet$contactName();
    public void realmSet$contactName(String contactName);
    public Integer realmGet$distributorId();
    public void realmSet$distributorId(Integer distributorId);
    /**
     * shipDate and orderReqDate are full Date instants, so two dates on the same calendar day can
     * still differ by hours.
     */
    public Date realmGet$shipDate();
    public void realmSet$shipDate(Date shipDate);
    /**
     * shipTo and billTo each hold a whole address as one String, unlike the split address fields
     * of the customer record.
     */
    public String realmGet$shipTo();
    public void realmSet$shipTo(String shipTo);
    public String realmGet$billTo();
    public void realmSet$billTo(String billTo);
    public Date realmGet$orderReqDate();
    public void realmSet$orderReqDate(Date orderReqDate);
    /**
     * savedStatus is the only primitive int in this interface, so it cannot be null and reads as 0
     * when never set.
     */
    public int realmGet$savedStatus();
    public void realmSet$savedStatus(int savedStatus);
    /**
     * insertDateTime and modifyDateTime are set through their own setters; nothing here stamps
     * them automatically.
     */
    public Date realmGet$insertDateTime();
    public void realmSet$insertDateTime(Date insertDateTime);
    public Date realmGet$modifyDateTime();
    public void realmSet$modifyDateTime(Date modifyDateTime);
    public String realmGet$signature();
    public void realmSet$signature(String signature);
}

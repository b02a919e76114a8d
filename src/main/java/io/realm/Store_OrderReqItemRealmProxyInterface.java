/*
 * Declares accessors for one line of an order request, linking an item by itemId, code and upcCode
 * to its order through orderReqId and orderCentralId, along with price, pack size and quantity.
 */
package io.realm;

public interface Store_OrderReqItemRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String code);
    public String realmGet$upcCode();
    public void realmSet$upcCode(String upcCode);
    public Integer realmGet$itemId();
    public void realmSet$itemId(Integer itemId);
    public Integer realmGet$orderReqId();
    public void realmSet$orderReqId(Integer orderReqId);
    public Integer realmGet$itemLineNumber();
    public void realmSet$itemLineNumber(Integer itemLineNumber);
    public String realmGet$name();
    public void realmSet$name(String name);
    /**
     * unitPrice and origPrice are separate Doubles and no line total is stored, so a total such as
     * 2.50 × 4 = 10.0 has to be computed from unitPrice and quantity.
     */
    public Double realmGet$unitPrice();
    public void realmSet$unitPrice(Double unitPrice);
    public Double realmGet$origPrice();
    public void realmSet$origPrice(Double origPrice);
    public Integer realmGet$packSize();
    public void realmSet$packSize(Integer packSize);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer quantity);
    public String realmGet$category();
    public void realmSet$category(String category);
    /**
     * orderReqItemXrefId is a primitive int, unlike every other field here, so it can never be
     * null and an unset value reads as 0.
     */
    public int realmGet$orderReqItemXrefId();
    public void realmSet$orderReqItemXrefId(int orderReqItemXrefId);
    public Integer realmGet$orderCentralId();
    public void realmSet$orderCentralId(Integer orderCentralId);
    public Integer realmGet$chkPrice();
    public void realmSet$chkPrice(Integer chkPrice);
}

/*
 * Declares the accessor pairs for a catalog item record: identity and grouping ids, prices, units,
 * barcodes, tax and sale flags, weights, stock and display data. Every field is a boxed or
 * reference type, so any of them can be null and must be checked before unboxing. The interface
 * holds no behaviour; each realmGet$ reads and each realmSet$ writes one stored field of the
 * implementing object.
 */
package io.realm;

public interface Store_ItemRealmProxyInterface {
    public Integer realmGet$itemId();
    public void realmSet$itemId(Integer itemId);
    public String realmGet$code();
    public void realmSet$code(String code);
    public Integer realmGet$itemTypeId();
    public void realmSet$itemTypeId(Integer itemTypeId);
    public String realmGet$name();
    public void realmSet$name(String name);
    /**
     * Group, parent, category and brand are stored as Integer ids, while category also has a
     * String name that is set separately from itemCategoryId.
     */
    public Integer realmGet$itemGroupId();
    public void realmSet$itemGroupId(Integer itemGroupId);
    public Integer realmGet$parentId();
    public void realmSet$parentId(Integer parentId);
    public Integer realmGet$itemCategoryId();
    public void realmSet$itemCategoryId(Integer itemCategoryId);
    public String realmGet$category();
    public void realmSet$category(String category);
    public Integer realmGet$itemBrandId();
    public void realmSet$itemBrandId(Integer itemBrandId);
    /**
     * The base and default selling units are held as ids only, so converting quantities between
     * them relies on data outside this record.
     */
    public Integer realmGet$baseItemUMId();
    public void realmSet$baseItemUMId(Integer baseItemUMId);
    public Integer realmGet$defaultSellItemUMId();
    public void realmSet$defaultSellItemUMId(Integer defaultSellItemUMId);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean active);
    /**
     * minPrice and listPrice are Doubles, but msrp below is an Integer and can only hold whole
     * amounts.
     */
    public Double realmGet$minPrice();
    public void realmSet$minPrice(Double minPrice);
    public Double realmGet$listPrice();
    public void realmSet$listPrice(Double listPrice);
    public Integer realmGet$packSize();
    public void realmSet$packSize(Integer packSize);
    /**
     * Up to three barcodes are kept in fixed separate fields, with no list type, so a fourth code
     * has no place here.
     */
    public String realmGet$upcCode();
    public void realmSet$upcCode(String upcCode);
    public String realmGet$upcCode2();
    public void realmSet$upcCode2(String upcCode2);
    public String realmGet$upcCode3();
    public void realmSet$upcCode3(String upcCode3);
    public Boolean realmGet$tax1Exempt();
    public void realmSet$tax1Exempt(Boolean tax1Exempt);
    public Boolean realmGet$tax2Exempt();
    public void realmSet$tax2Exempt(Boolean tax2Exempt);
    /**
     * The sale, credit, serial, weight and lot flags are Booleans, each of which can also be null.
     */
    public Boolean realmGet$allowSale();
    public void realmSet$allowSale(Boolean allowSale);
    public Boolean realmGet$allowCredit();
    public void realmSet$allowCredit(Boolean allowCredit);
    public Boolean realmGet$hasSerial();
    public void realmSet$hasSerial(Boolean hasSerial);
    public Boolean realmGet$hasWeight();
    public void realmSet$hasWeight(Boolean hasWeight);
    /**
     * unitWeigh is a Double but grossWeigh is an Integer, so a gross weight of 2.5 cannot be
     * stored without losing its fraction.
     */
    public Double realmGet$unitWeigh();
    public void realmSet$unitWeigh(Double unitWeigh);
    public Integer realmGet$grossWeigh();
    public void realmSet$grossWeigh(Integer grossWeigh);
    public Boolean realmGet$hasLot();
    public void realmSet$hasLot(Boolean hasLot);
    public String realmGet$notes();
    public void realmSet$notes(String notes);
    public String realmGet$imageName();
    public void realmSet$imageName(String imageName);
    public Boolean realmGet$isNew();
    public void realmSet$isNew(Boolean isNew);
    /**
     * inSpecial, cantProduct, chkPrice and priceLock are Integers rather than Booleans, so they
     * can hold values other than 0 and 1.
     */
    public Integer realmGet$inSpecial();
    public void realmSet$inSpecial(Integer inSpecial);
    public Integer realmGet$cantProduct();
    public void realmSet$cantProduct(Integer cantProduct);
    public Integer realmGet$chkPrice();
    public void realmSet$chkPrice(Integer chkPrice);
    public Integer realmGet$sortId();
    public void realmSet$sortId(Integer sortId);
    /**
     * inStock is a Double, which allows fractional stock such as 2.5.
     */
    public Double realmGet$inStock();
    public void realmSet$inStock(Double inStock);
    public Integer realmGet$msrp();
    public void realmSet$msrp(Integer msrp);
    public Integer realmGet$minOrderQty();
    public void realmSet$minOrderQty(Integer minOrderQty);
    public Integer realmGet$priceLock();
    public void realmSet$priceLock(Integer priceLock);
    /**
     * totalAmount and miscAmount are plain stored values; nothing in this interface computes them
     * from price or quantity.
     */
    public Double realmGet$totalAmount();
    public void realmSet$totalAmount(Double totalAmount);
    public Double realmGet$miscAmount();
    public void realmSet$miscAmount(Double miscAmount);
}

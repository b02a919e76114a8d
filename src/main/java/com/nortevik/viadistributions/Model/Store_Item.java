/*
 * Holds one store item as a record that Realm persists: ids linking it to a type, category, group
 * and brand, codes and barcodes, prices and amounts, stock, weight, tax and sale flags, and
 * display fields. Data goes in through the full constructor or through the setters one field at a
 * time, and comes back out through the matching getters. No method computes or checks anything.
 * Realm stores each field as a column, and the itemId key decides which stored row an object
 * belongs to.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject means an instance is either unmanaged, acting as a plain object, or
 * managed and bound to a Realm. On a managed instance Realm sends these getters and setters to the
 * stored row, so every setter must then run inside a write transaction.
 */
public class Store_Item extends RealmObject{

    /**
     * Realm keeps itemId unique across all Store_Item rows. copyToRealm with a key that already
     * exists fails, while copyToRealmOrUpdate overwrites the stored row that has that key.
     */
    @PrimaryKey()
    private Integer itemId;
    /**
     * Every numeric and flag field is a boxed type, so each one can hold null. Unboxing a null,
     * for example in arithmetic or in an if test on a Boolean getter, throws NullPointerException,
     * so callers must check first.
     */
    private Integer itemTypeId;
    private Integer itemCategoryId;
    private Integer itemGroupId;
    private Integer itemBrandId;
    /**
     * code, name and the three UPC strings are free text with no format or uniqueness check in
     * this class. Of all the fields, only itemId has a constraint, and Realm enforces it.
     */
    private String code;
    private String name;
    private String upcCode;
    private String upcCode2;
    private String upcCode3;
    /**
     * The class has no rule tying listPrice, minPrice and miscAmount to one another. Any ordering
     * between them, such as a floor price below the list price, must be kept by the code that sets
     * them.
     */
    private Double listPrice;
    private Integer msrp;
    private Double miscAmount;
    private Double minPrice;
    private Integer inSpecial;
    /**
     * Because inStock is a Double, it can hold fractional quantities such as 2.5 as well as whole
     * counts.
     */
    private Double inStock;

    private String imageName;

    private Integer baseItemUMId;
    private Integer defaultSellItemUMId;
    private Double unitWeigh;
    private Integer grossWeigh;
    private Boolean isNew;
    private Boolean tax1Exempt;
    private Boolean tax2Exempt;
    private Integer priceLock;
    private Boolean hasLot;
    private Boolean hasSerial;
    private Boolean hasWeight;
    private Integer minOrderQty;
    private Boolean allowSale;
    private Boolean allowCredit;

    private String notes;

    private Integer sortId;

    private Integer parentId;

    private Boolean active;
    private Integer packSize;

    private Integer chkPrice;

    private String category;

    /**
     * totalAmount and cantProduct are not constructor parameters. They stay null on a new object
     * until their own setters are called.
     */
    private Double totalAmount;

    private Integer cantProduct;



    /**
     * Realm needs a public no-argument constructor so it can create instances when it reads
     * results. Every field starts as null here.
     */
    public Store_Item() {
    }
    // Constructor
    public Store_Item(Integer itemId, Integer itemTypeId, Integer itemCategoryId, Integer itemGroupId, Integer itemBrandId,
                      String code, String name, String upcCode, String upcCode2, String upcCode3,
                      Double listPrice, Integer msrp, Double miscAmount, Double minPrice, Integer inSpecial, Double inStock,
                      String imageName, Integer baseItemUMId, Integer defaultSellItemUMId, Double unitWeigh, Integer grossWeigh,
                      Boolean isNew, Boolean tax1Exempt, Boolean tax2Exempt, Integer priceLock,
                      Boolean hasLot, Boolean hasSerial, Boolean hasWeight, Integer minOrderQty,
                      Boolean allowSale, Boolean allowCredit, String notes, Integer sortId, Integer parentId,
                      Boolean active, Integer packSize, Integer chkPrice, String category) {
        // Copies each argument into the field of the same name with no checks, so a null argument
        // stays null. Argument order must match the parameter list exactly: many parameters share
        // a type, for example five Integers in a row, so swapped values still compile.
        this.itemId = itemId;
        this.itemTypeId = itemTypeId;
        this.itemCategoryId = itemCategoryId;
        this.itemGroupId = itemGroupId;
        this.itemBrandId = itemBrandId;
        this.code = code;
        this.name = name;
        this.upcCode = upcCode;
        this.upcCode2 = upcCode2;
        this.upcCode3 = upcCode3;
        this.listPrice = listPrice;
        this.msrp = msrp;
        this.miscAmount = miscAmount;
        this.minPrice = minPrice;
        this.inSpecial = inSpecial;
        this.inStock = inStock;
        this.imageName = imageName;
        this.baseItemUMId = baseItemUMId;
        this.defaultSellItemUMId = defaultSellItemUMId;
        this.unitWeigh = unitWeigh;
        this.grossWeigh = grossWeigh;
        this.isNew = isNew;
        this.tax1Exempt = tax1Exempt;
        this.tax2Exempt = tax2Exempt;
        this.priceLock = priceLock;
        this.hasLot = hasLot;
        this.hasSerial = hasSerial;
        this.hasWeight = hasWeight;
        this.minOrderQty = minOrderQty;
        this.allowSale = allowSale;
        this.allowCredit = allowCredit;
        this.notes = notes;
        this.sortId = sortId;
        this.parentId = parentId;
        this.active = active;
        this.packSize = packSize;
        this.chkPrice = chkPrice;
        this.category = category;
    }

    public Integer getItemId() {
        return itemId;
    }

    /**
     * Realm does not allow the primary key of a managed object to change. Set itemId before the
     * object is copied into the Realm, not after.
     */
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public Integer getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public Integer getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(Integer itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public Integer getItemBrandId() {
        return itemBrandId;
    }

    public void setItemBrandId(Integer itemBrandId) {
        this.itemBrandId = itemBrandId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpcCode() {
        return upcCode;
    }

    public void setUpcCode(String upcCode) {
        this.upcCode = upcCode;
    }

    public String getUpcCode2() {
        return upcCode2;
    }

    public void setUpcCode2(String upcCode2) {
        this.upcCode2 = upcCode2;
    }

    public String getUpcCode3() {
        return upcCode3;
    }

    public void setUpcCode3(String upcCode3) {
        this.upcCode3 = upcCode3;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }

    public Integer getMsrp() {
        return msrp;
    }

    public void setMsrp(Integer msrp) {
        this.msrp = msrp;
    }

    public Double getMiscAmount() {
        return miscAmount;
    }

    public void setMiscAmount(Double miscAmount) {
        this.miscAmount = miscAmount;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getInSpecial() {
        return inSpecial;
    }

    public void setInSpecial(Integer inSpecial) {
        this.inSpecial = inSpecial;
    }

    public Double getInStock() {
        return inStock;
    }

    public void setInStock(Double inStock) {
        this.inStock = inStock;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public Integer getBaseItemUMId() {
        return baseItemUMId;
    }

    public void setBaseItemUMId(Integer baseItemUMId) {
        this.baseItemUMId = baseItemUMId;
    }

    public Integer getDefaultSellItemUMId() {
        return defaultSellItemUMId;
    }

    public void setDefaultSellItemUMId(Integer defaultSellItemUMId) {
        this.defaultSellItemUMId = defaultSellItemUMId;
    }

    public Double getUnitWeigh() {
        return unitWeigh;
    }

    public void setUnitWeigh(Double unitWeigh) {
        this.unitWeigh = unitWeigh;
    }

    public Integer getGrossWeigh() {
        return grossWeigh;
    }

    public void setGrossWeigh(Integer grossWeigh) {
        this.grossWeigh = grossWeigh;
    }

    /**
     * Reads the isNew field. The accessors drop the "is" prefix, so this flag is exposed as getNew
     * and setNew rather than through a name that matches the field.
     */
    public Boolean getNew() {
        return isNew;
    }

    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public Boolean getTax1Exempt() {
        return tax1Exempt;
    }

    public void setTax1Exempt(Boolean tax1Exempt) {
        this.tax1Exempt = tax1Exempt;
    }

    public Boolean getTax2Exempt() {
        return tax2Exempt;
    }

    public void setTax2Exempt(Boolean tax2Exempt) {
        this.tax2Exempt = tax2Exempt;
    }

    public Integer getPriceLock() {
        return priceLock;
    }

    public void setPriceLock(Integer priceLock) {
        this.priceLock = priceLock;
    }

    public Boolean getHasLot() {
        return hasLot;
    }

    public void setHasLot(Boolean hasLot) {
        this.hasLot = hasLot;
    }

    public Boolean getHasSerial() {
        return hasSerial;
    }

    public void setHasSerial(Boolean hasSerial) {
        this.hasSerial = hasSerial;
    }

    public Boolean getHasWeight() {
        return hasWeight;
    }

    public void setHasWeight(Boolean hasWeight) {
        this.hasWeight = hasWeight;
    }

    public Integer getMinOrderQty() {
        return minOrderQty;
    }

    public void setMinOrderQty(Integer minOrderQty) {
        this.minOrderQty = minOrderQty;
    }

    public Boolean getAllowSale() {
        return allowSale;
    }

    public void setAllowSale(Boolean allowSale) {
        this.allowSale = allowSale;
    }

    public Boolean getAllowCredit() {
        return allowCredit;
    }

    public void setAllowCredit(Boolean allowCredit) {
        this.allowCredit = allowCredit;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getPackSize() {
        return packSize;
    }

    public void setPackSize(Integer packSize) {
        this.packSize = packSize;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns null unless setTotalAmount has been called, because neither constructor fills this
     * field.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Like totalAmount, this value comes only from its setter, so a freshly constructed item
     * reports null.
     */
    public Integer getCantProduct() {
        return cantProduct;
    }

    public void setCantProduct(Integer cantProduct) {
        this.cantProduct = cantProduct;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * chkPrice is a plain Integer with no range enforced here. Whatever integer is stored comes
     * back unchanged.
     */
    public Integer getChkPrice() {
        return chkPrice;
    }

    public void setChkPrice(Integer chkPrice) {
        this.chkPrice = chkPrice;
    }
}

/*
 * Realm model for one customer account, keyed by accountId. It holds classification ids, credit
 * terms and balance, shipping and billing addresses with coordinates, visit markers, tax
 * exemptions and contact details. Every field is a String or a boxed wrapper, so each column can
 * hold null. The 43-argument constructor fills every field except lastOrderAmount, and the
 * no-argument constructor leaves all of them null. Accessors only read and write fields, with no
 * checks or conversions.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store_Customer extends RealmObject {

    /**
     * Primary key: Realm keeps at most one stored customer per accountId.
     */
    @PrimaryKey()
    private Integer accountId;
    private String accountNumber;
    private Integer accountTypeId;
    private Integer accountFrequencyId;
    private Integer accountStatusId;
    private String name;
    private Integer primaryContactId;
    private String refNumberId;
    private String accountTerm;
    private Integer accountTermDays;
    /**
     * Amounts are Doubles and follow binary floating point, so 0.1 + 0.2 yields
     * 0.30000000000000004; round totals before display.
     */
    private Double creditLine;
    private Double balance;
    private String shipAddress;
    private String shipAddress2;
    private String shipCity;
    private String shipState;
    /**
     * Zip codes are text, so a code such as 02134 keeps its leading zero, which an Integer would
     * turn into 2134.
     */
    private String shipZipCode;
    private String shipCountry;
    /**
     * Shipping coordinates are text, unlike billLatitude and billLongitude, so numeric use needs
     * parsing, e.g. Double.parseDouble, which throws on null or non-numeric text.
     */
    private String shipLatitude;
    private String shipLongitude;
    private String billAddress;
    private String billAddress2;
    private String billCity;
    private String billState;
    private String billZipCode;
    private String billCountry;
    /**
     * Billing coordinates are nullable Doubles, so unboxing a missing one into a double throws
     * NullPointerException.
     */
    private Double billLatitude;
    private Double billLongitude;
    /**
     * Visit markers are plain strings; this class does no date parsing and keeps no order between
     * lastVisit and prevVisit.
     */
    private String lastVisit;
    private String prevVisit;
    /**
     * Nullable Booleans: a null flag is neither true nor false, so
     * Boolean.TRUE.equals(getTax1Exempt()) avoids an unboxing exception.
     */
    private Boolean tax1Exempt;
    private Boolean tax2Exempt;
    private Integer genCurrencyId;
    private Integer invoiceTemplateId;
    private String miscText;
    /**
     * An Integer here, while Store_Config keeps its syncFlag as a Boolean, so the two cannot be
     * copied into each other directly.
     */
    private Integer syncFlag;
    private String notes;
    private Integer parentId;
    private Boolean active;
    /**
     * Phone, email and altPhone are free text; nothing in this class checks their format.
     */
    private String phone;
    private String email;
    private String altPhone;
    private String contactName;

    /**
     * Declared apart from the other fields and left out of the full constructor's parameter list.
     */
    private Double lastOrderAmount;

    /**
     * Realm needs a public no-argument constructor; every field starts null.
     */
    public Store_Customer() {
    }

    /**
     * Assigns 43 values in field order, all but lastOrderAmount. Many neighbouring parameters
     * share a type, e.g. shipCity and shipState are both String, so a swapped argument compiles
     * and is stored without notice.
     */
    public Store_Customer(Integer accountId, String accountNumber, Integer accountTypeId, Integer accountFrequencyId,
                          Integer accountStatusId, String name, Integer primaryContactId, String refNumberId,
                          String accountTerm, Integer accountTermDays, Double creditLine, Double balance,
                          String shipAddress, String shipAddress2, String shipCity, String shipState,
                          String shipZipCode, String shipCountry, String shipLatitude, String shipLongitude,
                          String billAddress, String billAddress2, String billCity, String billState,
                          String billZipCode, String billCountry, Double billLatitude, Double billLongitude,
                          String lastVisit, String prevVisit, Boolean tax1Exempt, Boolean tax2Exempt,
                          Integer genCurrencyId, Integer invoiceTemplateId, String miscText,
                          Integer syncFlag, String notes, Integer parentId, Boolean active,
                          String phone, String email, String altPhone, String contactName) {
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.accountTypeId = accountTypeId;
        this.accountFrequencyId = accountFrequencyId;
        this.accountStatusId = accountStatusId;
        this.name = name;
        this.primaryContactId = primaryContactId;
        this.refNumberId = refNumberId;
        this.accountTerm = accountTerm;
        this.accountTermDays = accountTermDays;
        this.creditLine = creditLine;
        this.balance = balance;
        this.shipAddress = shipAddress;
        this.shipAddress2 = shipAddress2;
        this.shipCity = shipCity;
        this.shipState = shipState;
        this.shipZipCode = shipZipCode;
        this.shipCountry = shipCountry;
        this.shipLatitude = shipLatitude;
        this.shipLongitude = shipLongitude;
        this.billAddress = billAddress;
        this.billAddress2 = billAddress2;
        this.billCity = billCity;
        this.billState = billState;
        this.billZipCode = billZipCode;
        this.billCountry = billCountry;
        this.billLatitude = billLatitude;
        this.billLongitude = billLongitude;
        this.lastVisit = lastVisit;
        this.prevVisit = prevVisit;
        this.tax1Exempt = tax1Exempt;
        this.tax2Exempt = tax2Exempt;
        this.genCurrencyId = genCurrencyId;
        this.invoiceTemplateId = invoiceTemplateId;
        this.miscText = miscText;
        this.syncFlag = syncFlag;
        this.notes = notes;
        this.parentId = parentId;
        this.active = active;
        this.phone = phone;
        this.email = email;
        this.altPhone = altPhone;
        this.contactName = contactName;
    }

    /**
     * On a Realm-managed object the generated proxy reads accessors from the database rather than
     * these fields, so getters reflect the stored row.
     */
    public Integer getAccountId() {
        return accountId;
    }

    /**
     * Realm refuses to change the primary key of a managed object; set it only before the object
     * is first stored.
     */
    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Setters store values with no checks; on a managed object each call must run inside a Realm
     * write transaction, or Realm throws IllegalStateException.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(Integer accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public Integer getAccountFrequencyId() {
        return accountFrequencyId;
    }

    public void setAccountFrequencyId(Integer accountFrequencyId) {
        this.accountFrequencyId = accountFrequencyId;
    }

    public Integer getAccountStatusId() {
        return accountStatusId;
    }

    public void setAccountStatusId(Integer accountStatusId) {
        this.accountStatusId = accountStatusId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrimaryContactId() {
        return primaryContactId;
    }

    public void setPrimaryContactId(Integer primaryContactId) {
        this.primaryContactId = primaryContactId;
    }

    public String getRefNumberId() {
        return refNumberId;
    }

    public void setRefNumberId(String refNumberId) {
        this.refNumberId = refNumberId;
    }

    public String getAccountTerm() {
        return accountTerm;
    }

    public void setAccountTerm(String accountTerm) {
        this.accountTerm = accountTerm;
    }

    public Integer getAccountTermDays() {
        return accountTermDays;
    }

    /**
     * Any Integer is accepted, including null or a negative count; nothing ties it to the
     * accountTerm text.
     */
    public void setAccountTermDays(Integer accountTermDays) {
        this.accountTermDays = accountTermDays;
    }

    /**
     * Returns the stored limit or null; a null creditLine is not the same as a zero limit.
     */
    public Double getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(Double creditLine) {
        this.creditLine = creditLine;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * Stored as given; nothing here compares the balance with creditLine.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShipAddress2() {
        return shipAddress2;
    }

    public void setShipAddress2(String shipAddress2) {
        this.shipAddress2 = shipAddress2;
    }

    public String getShipCity() {
        return shipCity;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipState() {
        return shipState;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public String getShipZipCode() {
        return shipZipCode;
    }

    public void setShipZipCode(String shipZipCode) {
        this.shipZipCode = shipZipCode;
    }

    public String getShipCountry() {
        return shipCountry;
    }

    public void setShipCountry(String shipCountry) {
        this.shipCountry = shipCountry;
    }

    /**
     * Returns the stored text unchanged, possibly null or empty.
     */
    public String getShipLatitude() {
        return shipLatitude;
    }

    public void setShipLatitude(String shipLatitude) {
        this.shipLatitude = shipLatitude;
    }

    public String getShipLongitude() {
        return shipLongitude;
    }

    public void setShipLongitude(String shipLongitude) {
        this.shipLongitude = shipLongitude;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public String getBillAddress2() {
        return billAddress2;
    }

    public void setBillAddress2(String billAddress2) {
        this.billAddress2 = billAddress2;
    }

    public String getBillCity() {
        return billCity;
    }

    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public String getBillState() {
        return billState;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public String getBillZipCode() {
        return billZipCode;
    }

    public void setBillZipCode(String billZipCode) {
        this.billZipCode = billZipCode;
    }

    public String getBillCountry() {
        return billCountry;
    }

    public void setBillCountry(String billCountry) {
        this.billCountry = billCountry;
    }

    /**
     * Returns null when no billing latitude was stored.
     */
    public Double getBillLatitude() {
        return billLatitude;
    }

    public void setBillLatitude(Double billLatitude) {
        this.billLatitude = billLatitude;
    }

    public Double getBillLongitude() {
        return billLongitude;
    }

    public void setBillLongitude(Double billLongitude) {
        this.billLongitude = billLongitude;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public String getPrevVisit() {
        return prevVisit;
    }

    public void setPrevVisit(String prevVisit) {
        this.prevVisit = prevVisit;
    }

    /**
     * Returns null when the exemption is unknown, so callers must handle null separately from
     * false.
     */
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

    public Integer getGenCurrencyId() {
        return genCurrencyId;
    }

    public void setGenCurrencyId(Integer genCurrencyId) {
        this.genCurrencyId = genCurrencyId;
    }

    public Integer getInvoiceTemplateId() {
        return invoiceTemplateId;
    }

    public void setInvoiceTemplateId(Integer invoiceTemplateId) {
        this.invoiceTemplateId = invoiceTemplateId;
    }

    public String getMiscText() {
        return miscText;
    }

    public void setMiscText(String miscText) {
        this.miscText = miscText;
    }

    /**
     * Returns the raw Integer marker; this class assigns no meaning to its values.
     */
    public Integer getSyncFlag() {
        return syncFlag;
    }

    /**
     * Overwrites the marker as given; any Integer, null included, is stored.
     */
    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     * Nullable, so a customer with no stored value is neither active nor inactive.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Accepts any String, null included, with no address check.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Returns null until a value is set, since neither constructor fills this field.
     */
    public Double getLastOrderAmount() {
        return lastOrderAmount;
    }

    /**
     * The only writer of lastOrderAmount in this class.
     */
    public void setLastOrderAmount(Double lastOrderAmount) {
        this.lastOrderAmount = lastOrderAmount;
    }
}

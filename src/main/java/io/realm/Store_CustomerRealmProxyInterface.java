/*
 * Declares the read and write accessors for a customer account record kept in Realm, one
 * realmGet$/realmSet$ pair per field. Every field uses a boxed or reference type, so any of them
 * can hold null. A caller must check for null before unboxing an Integer, Double or Boolean. The
 * interface carries no logic of its own: how values are stored, and what a getter returns after a
 * setter runs, is decided by whatever class implements it.
 */
package io.realm;

public interface Store_CustomerRealmProxyInterface {
    /**
     * accountId is an Integer, so a call such as int id = realmGet$accountId() throws
     * NullPointerException when no id has been set.
     */
    public Integer realmGet$accountId();
    public void realmSet$accountId(Integer accountId);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String accountNumber);
    /**
     * syncFlag is an Integer here, while the configuration record's syncFlag is a Boolean, so
     * values cannot be assigned directly between the two.
     */
    public Integer realmGet$syncFlag();
    public void realmSet$syncFlag(Integer syncFlag);
    public String realmGet$name();
    public void realmSet$name(String name);
    /**
     * Type, frequency and status are held only as numeric ids, with no names or descriptions
     * stored beside them.
     */
    public Integer realmGet$accountTypeId();
    public void realmSet$accountTypeId(Integer accountTypeId);
    public Integer realmGet$accountFrequencyId();
    public void realmSet$accountFrequencyId(Integer accountFrequencyId);
    public Integer realmGet$accountStatusId();
    public void realmSet$accountStatusId(Integer accountStatusId);
    /**
     * accountTermDays and accountTerm are separate fields, and nothing in this interface keeps the
     * day count and the term text consistent.
     */
    public Integer realmGet$accountTermDays();
    public void realmSet$accountTermDays(Integer accountTermDays);
    public String realmGet$accountTerm();
    public void realmSet$accountTerm(String accountTerm);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean active);
    public Integer realmGet$genCurrencyId();
    public void realmSet$genCurrencyId(Integer genCurrencyId);
    /**
     * creditLine, lastOrderAmount and balance are Doubles, so sums can pick up binary rounding, as
     * in 0.1 + 0.2 giving 0.30000000000000004.
     */
    public Double realmGet$creditLine();
    public void realmSet$creditLine(Double creditLine);
    /**
     * prevVisit and lastVisit are Strings rather than Dates, so comparing them orders the text
     * unless it is parsed first.
     */
    public String realmGet$prevVisit();
    public void realmSet$prevVisit(String prevVisit);
    public String realmGet$lastVisit();
    public void realmSet$lastVisit(String lastVisit);
    public Double realmGet$lastOrderAmount();
    public void realmSet$lastOrderAmount(Double lastOrderAmount);
    public Double realmGet$balance();
    public void realmSet$balance(Double balance);
    public String realmGet$miscText();
    public void realmSet$miscText(String miscText);
    /**
     * parentId links to another account by id alone, and the boxed type allows null.
     */
    public Integer realmGet$parentId();
    public void realmSet$parentId(Integer parentId);
    /**
     * Each tax exemption flag is a Boolean with three possible states: true, false or null.
     */
    public Boolean realmGet$tax1Exempt();
    public void realmSet$tax1Exempt(Boolean tax1Exempt);
    public Boolean realmGet$tax2Exempt();
    public void realmSet$tax2Exempt(Boolean tax2Exempt);
    public String realmGet$refNumberId();
    public void realmSet$refNumberId(String refNumberId);
    public Integer realmGet$invoiceTemplateId();
    public void realmSet$invoiceTemplateId(Integer invoiceTemplateId);
    public String realmGet$notes();
    public void realmSet$notes(String notes);
    /**
     * The billing address is split into street, second line, zip, state, city and country fields,
     * each set on its own.
     */
    public String realmGet$billAddress();
    public void realmSet$billAddress(String billAddress);
    public String realmGet$billAddress2();
    public void realmSet$billAddress2(String billAddress2);
    public String realmGet$billZipCode();
    public void realmSet$billZipCode(String billZipCode);
    public String realmGet$billState();
    public void realmSet$billState(String billState);
    public String realmGet$billCity();
    public void realmSet$billCity(String billCity);
    public String realmGet$billCountry();
    public void realmSet$billCountry(String billCountry);
    /**
     * Billing coordinates are Doubles, while the shipping latitude and longitude further down are
     * Strings, so any numeric use of the shipping pair needs a conversion.
     */
    public Double realmGet$billLatitude();
    public void realmSet$billLatitude(Double billLatitude);
    public Double realmGet$billLongitude();
    public void realmSet$billLongitude(Double billLongitude);
    public String realmGet$shipAddress();
    public void realmSet$shipAddress(String shipAddress);
    public String realmGet$shipAddress2();
    public void realmSet$shipAddress2(String shipAddress2);
    public String realmGet$shipZipCode();
    public void realmSet$shipZipCode(String shipZipCode);
    public String realmGet$shipState();
    public void realmSet$shipState(String shipState);
    public String realmGet$shipCity();
    public void realmSet$shipCity(String shipCity);
    public String realmGet$shipCountry();
    public void realmSet$shipCountry(String shipCountry);
    public String realmGet$shipLatitude();
    public void realmSet$shipLatitude(String shipLatitude);
    public String realmGet$shipLongitude();
    public void realmSet$shipLongitude(String shipLongitude);
    public String realmGet$email();
    public void realmSet$email(String email);
    public String realmGet$phone();
    public void realmSet$phone(String phone);
    public String realmGet$altPhone();
    public void realmSet$altPhone(String altPhone);
    /**
     * primaryContactId and contactName are stored independently, so changing one does not update
     * the other.
     */
    public Integer realmGet$primaryContactId();
    public void realmSet$primaryContactId(Integer primaryContactId);
    public String realmGet$contactName();
    public void realmSet$contactName(String contactName);
}

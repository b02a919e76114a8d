package com.nortevik.viadistributions.Logic;

import android.graphics.Color;

public interface CommonValue {

    //basic constants
    String _web_config = "http://www.vendor.example/";
    String _flag_Initial_date = "Sun, 31 Dec 1899 18:00:59 GMT";
    String _email_config = "info@vendor.example";
    String _header_startDate = "StartDate";
    Integer _skip_Value = 1000; //this value sync per 1000 records
    Integer _top_Value = _skip_Value; //page size for the module sync
    String DATE_FORMAT_ORDER = "yyyy-MM-dd'T'HH:mm:ss";
    String DATE_FORMAT_HISTORY3 = "yyyy-MM-dd'T'HH:mm:ss.SS";

    //cFiled constants
    String cFILE = "/Catalog";
    String cThumb = "/Thumb";

    //configuration
    String DB_NAME = "salesDB.realm";
    long DB_VERSION = 2;
    String __config_lastSync_items = "lastSyncItems";
    String __config_lastSync_customer = "lastSyncCustomer";
    String __config_lastSync_files = "lastSyncFiles";
    String __config_contactId = "contactId";
    String __config_employeeId = "employeeId";
    String __config_userAccId = "UserAccountId";
    String __config_serverResponseDate = "ServerResponseDate";
    String _no_show_image = "noshow";
    String _show_image = "show";
    String __config_saved_history = "savedHistory";
    String _idUserRol_config = "7";
    //required response codes
    int _success_request = 200;
    int _new_order_created = 201;
    int _error_server = 500;
    int _error_token = 401;
    String _method_get = "GET";
    String _method_post = "POST";
    //default request names
    String _login = "Login";
    String _customerRequest = "Customers";
    String _configRequest = "Configurations";
    String _itemRequest = "Items";
    String _cFiledRequest = "Catalog";


    /**Request error handling**/
    String success = "SUCESS";
    String fail = "FAIL";
    String _errorSyncOrder = "Sync error";//While we occurs an error while a user sync order

    //columns from Config Model
    String _col_value_config = "value";
    String _col_syncFlag_config = "syncFlag";
    String _pk_accountId_customer = "accountId";
    String _pk_name_config = "name";
    String _pk_itemId_item = "itemId";

    //Constants to recognize fragment
    String _home = "home";
    String _newOrder = "newOrder";
    String _customerD = "customerDetail";
    String _cartDetail = "cartDetail";
    String _checkoutFr = "checkout";
    String _orders = "orders";
    String _pending = "pending";
    String _syncFr = "sync";
    int whiteLiteValue = Color.parseColor("#14FFFFFF");
    String _font_size_medium ="medium";
    String _font_size_small ="small";
    String _font_size_large ="large";
    String _cEmma = "dev_a";//for console
    String _cGonzalo = "dev_b";
    String _cLucio = "dev_c";


    /**REQUIRED INFORMATION FROM RACKSPACE CLOUD**/
    //Initial info
    String COUNTRY_US_AUTH_SERVER = "https://auth.api.rackspacecloud.com/v1.0";
    String REGION_RS = "dfw1";//Dallas Fort Worth region

    //Basic header
    String _header_authorization ="Authorization";
    String _header_contenType ="content-type";
    String _header_contenType_value ="application/json";




}

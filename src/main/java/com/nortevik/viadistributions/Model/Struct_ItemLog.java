/*
 * Holds one log entry as three public text fields, type, message and sync date, which toString
 * renders for logging.
 */
package com.nortevik.viadistributions.Model;

public class Struct_ItemLog
{
    public String type, message, dateSync;

    public Struct_ItemLog() {
    }

    public Struct_ItemLog(String type, String message, String dateSync) {
        this.type = type;
        this.message = message;
        this.dateSync = dateSync;
    }

    @Override
    public String toString() {
        return "Struct_ItemLog{" +
                "type='" + type + '\'' +
                ", message='" + message + '\'' +
                ", dateSync='" + dateSync + '\'' +
                '}';
    }
}

/*
 * Describes one menu tile: an image resource id, a title, a module number, color text and an
 * optional count.
 */
package com.nortevik.viadistributions.Model;

public class Struct_ItemMenu
{
    public String title;
    public int image, modulo;
    public String color, count;

    public Struct_ItemMenu() {}

    /**
     * This form leaves count null, so display code must allow for a missing count.
     */
    public Struct_ItemMenu(int image, String title, int modulo, String color) {
        this.title = title;
        this.image = image;
        this.modulo = modulo;
        this.color = color;
    }

    public Struct_ItemMenu(int image, String title,String count, int modulo, String color) {
        this.image = image;
        this.title = title;
        this.count = count;
        this.modulo = modulo;
        this.color = color;
    }
}

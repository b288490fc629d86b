/*
 * A launcher item; newAppItem is the only factory shown, and getApp returns the App it was given.
 */
package com.ralrefen.openlauncher.model;

/**
 * A launcher item that can be dragged; an app item carries its App.
 */
public class Item {
    private App app;

    public static Item newAppItem(App app) {
        Item item = new Item();
        item.app = app;
        return item;
    }

    public App getApp() {
        return app;
    }
}

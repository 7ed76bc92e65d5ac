/*
 * An immutable pair of an int id and a display name; the rows show only the name.
 */
package com.example.nuannuan.widget;

public class BottomDialogEntity {
    private final int id;
    private final String name;

    public BottomDialogEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a fixed row and column for one grid cell; both are set in the constructor and are only
 * read afterwards.
 */
package com.veldevik.filemanager.lock;

/**
 * One dot of the 3x3 pattern grid.
 */
public class LockPatternView$Cell {
    private final int row;
    private final int column;

    public LockPatternView$Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}

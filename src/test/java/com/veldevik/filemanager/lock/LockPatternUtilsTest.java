/*
 * Tests that LockPatternUtils stores a list of LockPatternView$Cell values and that comparePattern
 * returns -1 before anything is saved. After saving, it must return 1 for the same cells in the
 * same order and 0 for any other sequence.
 */
package com.veldevik.filemanager.lock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockPatternUtilsTest {
    /**
     * Builds cells from flat row, column pairs: pattern(0, 0, 1, 1) gives cells (0,0) and (1,1).
     * An odd trailing value is dropped by the integer division.
     */
    private static List<LockPatternView$Cell> pattern(int... rowColumn) {
        LockPatternView$Cell[] cells = new LockPatternView$Cell[rowColumn.length / 2];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new LockPatternView$Cell(rowColumn[2 * i], rowColumn[2 * i + 1]);
        }
        return Arrays.asList(cells);
    }

    @Test
    public void savedPatternMatchesOnlyItself() {
        // The instance is built with the application context before the static calls and is not
        // kept.
        new LockPatternUtils(RuntimeEnvironment.getApplication());
        List<LockPatternView$Cell> saved = pattern(0, 0, 1, 1, 2, 2);
        assertEquals(-1, LockPatternUtils.comparePattern(saved));

        LockPatternUtils.savePattern(saved);
        assertEquals(1, LockPatternUtils.comparePattern(pattern(0, 0, 1, 1, 2, 2)));
        // The same three cells in reverse order give 0, so order counts, not just membership.
        assertEquals(0, LockPatternUtils.comparePattern(pattern(2, 2, 1, 1, 0, 0)));
        // Same cells as another row and column: (0,1) and (1,0) must not be confused.
        assertEquals(0, LockPatternUtils.comparePattern(pattern(0, 0, 1, 1, 2, 1)));
    }
}
